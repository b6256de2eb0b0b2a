package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects handler bindings: each handler type with the classes bound to it, in the order bound. */
public final class HandlerBindingsBuilder {
    private final boolean required;
    private final Map<Class<?>, kfv<Class<?>>> bindings = new LinkedHashMap<>();

    HandlerBindingsBuilder(boolean required) {
        this.required = required;
    }

    public final <T> HandlerBindingsBuilder bind(Class<T> type, Class<? extends T> implementation) {
        bindings.computeIfAbsent(type, key -> kfx.<Class<?>>h()).j(implementation);
        return this;
    }

    public final HandlerBindings build() {
        kfc<Class<?>, kfx<Class<?>>> keys = kfe.f();
        bindings.forEach((type, classes) -> keys.e(type, classes.g()));
        return new HandlerBindings(required, new CallbackKeys(keys.b()));
    }
}
