package unnamed;

import java.io.Serializable;

/**
 * The handler classes that a web feature binds, by the handler type that each implements, and
 * whether the feature is required.
 */
public final class HandlerBindings implements Serializable {
    public final boolean required;
    public final CallbackKeys callbackKeys;

    HandlerBindings(boolean required, CallbackKeys callbackKeys) {
        this.required = required;
        this.callbackKeys = callbackKeys;
    }

    public static HandlerBindingsBuilder builder(boolean required) {
        return new HandlerBindingsBuilder(required);
    }

    /** The feature flags of a feature that binds these handlers. */
    final FeatureFlags toFlags() {
        FeatureFlags flags = new FeatureFlags();
        flags.required = required;
        flags.callbackKeys = callbackKeys;
        return flags;
    }
}
