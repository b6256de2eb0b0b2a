package unnamed;

/** A value under a key: TypeMatcher.FLOAT_MATRIX reads the value (an ActionSource) and compares its tag. */
public class KeyedValue {
    public final Object value;

    public KeyedValue(Object value) {
        this.value = value;
    }
}
