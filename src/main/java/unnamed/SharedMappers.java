package unnamed;

/** Mappers that the lens streams share. */
public final class SharedMappers {
    /** A lens stream as it is: TypedMapper3's kind 4 applies it. */
    public static final Function4<Object, Object> lensMapper = value -> value;

    private SharedMappers() {
    }
}
