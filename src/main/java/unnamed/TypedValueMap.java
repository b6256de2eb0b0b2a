/*
 * Keeps one BehaviorSubject per ConfigKey2, each seeded with the key's default typed value. The
 * constructor checks each supplied value's class against its key's type code, then pushes the
 * value into that key's subject, creating the subject if needed. findQueue only looks up an
 * existing subject, while getOrCreateQueue creates one on first use. The three factory methods
 * pass this map to the frame sink, value source and flag provider they build.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class TypedValueMap implements Bridge {
    /**
     * Every read and write of this map in this class happens inside a synchronized block on the
     * map itself.
     */
    public final ConcurrentHashMap<ConfigKey2, BehaviorSubject<Object>> queues = new ConcurrentHashMap<>();

    public TypedValueMap(Map<ConfigKey2, ? extends Object> typedValues) {
        // An empty input leaves queues empty; subjects then appear only through getOrCreateQueue.
        if (!typedValues.isEmpty()) {
            for (Map.Entry<ConfigKey2, ? extends Object> entry : typedValues.entrySet()) {
                ConfigKey2 key = entry.getKey();
                Object value = entry.getValue();
                // getClass throws NullPointerException for a null value, so every entry needs a
                // non-null value.
                Class valueClass = value.getClass();
                // Each value must match the type code declared by its key
                if (ObjectsUtil.areEqual(valueClass, boolean.class) || ObjectsUtil.areEqual(valueClass, Boolean.class)) {
                    // Required codes by class: Boolean 1, Integer 2, Long 3, Float 4, Double 5,
                    // String 6. Example: an Integer under a key of kind 3 throws with a message
                    // naming Integer and TypeCodeNames.nameOf(3).
                    if (key.getTypedValue().kind != 1) {
                        throw new IllegalArgumentException("[" + valueClass + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]");
                    }
                } else if (ObjectsUtil.areEqual(valueClass, Integer.class) || ObjectsUtil.areEqual(valueClass, Integer.class)) {
                    if (key.getTypedValue().kind != 2) {
                        throw new IllegalArgumentException("[" + valueClass + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]");
                    }
                } else if (ObjectsUtil.areEqual(valueClass, long.class) || ObjectsUtil.areEqual(valueClass, Long.class)) {
                    if (key.getTypedValue().kind != 3) {
                        throw new IllegalArgumentException("[" + valueClass + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]");
                    }
                } else if (ObjectsUtil.areEqual(valueClass, float.class) || ObjectsUtil.areEqual(valueClass, Float.class)) {
                    if (key.getTypedValue().kind != 4) {
                        throw new IllegalArgumentException("[" + valueClass + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]");
                    }
                } else if (ObjectsUtil.areEqual(valueClass, double.class) || ObjectsUtil.areEqual(valueClass, Double.class)) {
                    if (key.getTypedValue().kind != 5) {
                        throw new IllegalArgumentException("[" + valueClass + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]");
                    }
                } else if (ObjectsUtil.areEqual(valueClass, String.class) || ObjectsUtil.areEqual(valueClass, String.class)) {
                    if (key.getTypedValue().kind != 6) {
                        throw new IllegalArgumentException("[" + valueClass + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]");
                    }
                } else {
                    // A class not matched above, such as Short or a List, is rejected before the
                    // key's type is consulted.
                    if (!ObjectsUtil.areEqual(valueClass, byte[].class) && !ObjectsUtil.areEqual(valueClass, Byte[].class)) {
                        throw new IllegalArgumentException("Unsupported input type: [" + valueClass + "]");
                    }
                    // byte[] and Byte[] values need the same code 6 as strings.
                    if (key.getTypedValue().kind != 6) {
                        throw new IllegalArgumentException("[" + valueClass + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]");
                    }
                }
                // The value is pushed only after its check passes, and it becomes the subject's
                // current value in place of the key's default.
                getOrCreateQueue(key).onNext(value);
            }
        }
    }

    public static final BehaviorSubject findQueue(TypedValueMap map, ConfigKey2 key) {
        BehaviorSubject<Object> queue;
        // Returns null when no subject exists yet for the key; this method never creates one.
        synchronized (map.queues) {
            queue = map.queues.get(key);
        }
        return queue;
    }

    public final BehaviorSubject<Object> getOrCreateQueue(ConfigKey2 key) {
        BehaviorSubject queue;
        synchronized (this.queues) {
            ConcurrentMap map = this.queues;
            Object existing = map.get(key);
            if (existing == null) {
                // A new subject starts with the key's default value, so subscribers get that value
                // at once.
                existing = BehaviorSubject.createDefault(key.getTypedValue().value);
                Object previous = map.putIfAbsent(key, existing);
                if (previous != null) {
                    // If putIfAbsent finds a subject already stored, that subject is kept and
                    // returned, so each key maps to one subject.
                    existing = previous;
                }
            }
            queue = (BehaviorSubject) existing;
        }
        return queue;
    }

    @Override
    public FrameSink createFrameSink() {
        // Each factory passes this map to the object it builds.
        return new FrameSinkImpl(this);
    }

    @Override
    public TypedValueSource createValueSource() {
        return new KeyedValueReader(this);
    }

    @Override
    public FlagProvider createFlagProvider(ValueKind requestedType) {
        return new KeyedValueSource(this, requestedType, null);
    }
}
