package unnamed;

/** Maps a value into the optional form that the network streams carry. */
public final class OptionalMappers {
    /** A present optional of the (non-null) value. */
    public static final Function4<Object, OptionalValue2<Object>> WRAP = OptionalValue2::of;

    private OptionalMappers() {
    }
}
