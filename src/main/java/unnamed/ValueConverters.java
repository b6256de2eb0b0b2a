package unnamed;

/** Converters of values. */
public final class ValueConverters {
    /** Hands the value on as it is. */
    public static final Converter3<Object, Object> DEFAULT = value -> value;

    private ValueConverters() {
    }
}
