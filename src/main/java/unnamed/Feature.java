package unnamed;

import java.io.Serializable;

/** A feature of the web coordinator, registered in its config by class; its flags say where it runs. */
public interface Feature extends Serializable {
    FeatureFlags getFlags();
}
