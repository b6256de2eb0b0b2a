package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Picks the assets that a lens needs before it can load: those preloaded with it and those
 * required, not those loaded on demand.
 */
public enum ResourceSelector implements Function1<Object, Object> {
    INSTANCE;

    @Override
    public Object invoke(Object entry) {
        PreloadMode mode = ((LensEntry) entry).preloadMode;
        return mode == PreloadMode.PRELOAD || mode == PreloadMode.REQUIRED;
    }
}
