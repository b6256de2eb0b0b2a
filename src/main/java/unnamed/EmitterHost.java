package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The emitting side of the lens core: the effect stream, whose subscriber is told of each effect's
 * subscription (EmitterChain), and one emitter a configuration key (DeferredEmit emits on it).
 */
public final class EmitterHost {
    public final EffectStream host;
    public final KeyedEmitters emitters = new KeyedEmitters();

    public EmitterHost(Observer2<Object> subscriber) {
        this.host = new EffectStream(subscriber);
    }

    /** The stream of effects and the observer that gets them. */
    public static final class EffectStream {
        public final Observer2<Object> subscriber;

        EffectStream(Observer2<Object> subscriber) {
            this.subscriber = subscriber;
        }
    }

    /** The emitters by configuration key, each made on first use. */
    public static final class KeyedEmitters {
        final ConcurrentHashMap<ConfigKey2, KeyedEmitter> byKey = new ConcurrentHashMap<>();

        public KeyedEmitter forKey(ConfigKey2 key) {
            return this.byKey.computeIfAbsent(key, k -> new KeyedEmitter());
        }
    }

    /** Emits the values of one key to whoever observes updates. */
    public static final class KeyedEmitter {
        public final LensPublisher<Object> updates = LensPublisher.create();

        public void emit(Object value) {
            this.updates.onNext(value);
        }
    }
}
