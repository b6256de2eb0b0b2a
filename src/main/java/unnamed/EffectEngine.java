package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function1;

/**
 * The lens core of one session scope. The registry builds the core manager once, on the first
 * thread that asks for it, and binds that thread: every later call must come from it. Listeners
 * wait here for the core; each is handed it once, the next time the engine is attached to it.
 */
public final class EffectEngine {
    public final Function1<MultiComponentScope, LSCoreManagerWrapper> registry;
    public final MultiComponentScope key;
    public final Lazy<ThreadBinding> threads;
    public final Set<Converter> listeners = new CopyOnWriteArraySet<>();

    public EffectEngine(Function1<MultiComponentScope, LSCoreManagerWrapper> registry, MultiComponentScope key) {
        this.registry = registry;
        this.key = key;
        this.threads = new SynchronizedLazy2<>(new CoreManagerProvider(this));
    }

    /** Hands the core manager to each listener still waiting for it. */
    public static void attach(EffectEngine engine, LSCoreManagerWrapper coreManager) {
        for (Converter listener : engine.listeners) {
            if (engine.listeners.remove(listener)) {
                ((Function1<Object, Object>) listener).invoke(coreManager);
            }
        }
    }
}
