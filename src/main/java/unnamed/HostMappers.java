package unnamed;

/** Mappers of a host's streams. */
public final class HostMappers {
    /** The lens core's output as the core component gives it (TypedMapper3.hostCoreOutput). */
    public static final Function4<Object, Object> coreOutputMapper = value -> value;

    private HostMappers() {
    }
}
