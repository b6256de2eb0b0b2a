package unnamed;

import java.util.Collections;

/**
 * A feature that work is attributed to, known by its name and number. Each place in the feature
 * that starts work asks it for the sink that names that place.
 */
public abstract class CameraKitRemoteConfig {
    public final String name;
    public final int id;

    protected CameraKitRemoteConfig(String name, int id) {
        this.name = name;
        this.id = id;
    }

    /** The sink for work started at the named place of this feature. */
    public final ItemSink forName(String place) {
        return new ItemSink(this, Collections.singletonList(place), Collections.<String>emptySet());
    }

    @Override
    public String toString() {
        return this.name;
    }
}
