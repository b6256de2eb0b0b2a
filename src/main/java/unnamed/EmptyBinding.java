package unnamed;

/** An optional binding with nothing bound: the absent value. */
public final class EmptyBinding {
    public static final OptionalValue<?> INSTANCE = OptionalValue.fromNullable(null);

    private EmptyBinding() {
    }
}
