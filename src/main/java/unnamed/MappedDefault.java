package unnamed;

/** The mapped default that ValueConverter's TO_MAPPED_DEFAULT hands out; one shared instance. */
public final class MappedDefault {
    public static final MappedDefault INSTANCE = new MappedDefault();
}
