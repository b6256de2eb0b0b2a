package unnamed;

/** A feature of the web coordinator, registered in its config by class; its flags say where it runs. */
public interface Feature {
    FeatureFlags getFlags();
}
