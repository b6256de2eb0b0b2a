/*
 * Keeps one binding per class, each built from a method name, serializer, batcher and order, in a
 * LinkedHashMap that preserves registration order. After every register call it rebuilds
 * bindingMap as a snapshot of that map.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BindingRegistry {
    public final Map<Class<?>, EventQueueConfig<Object>> bindings = new LinkedHashMap<>();
    public Function0 factoryProvider;
    public Long version;
    public Observable3 scheduler;
    public MetricsDependencies member;
    public Map bindingMap;

    public final <T> void register(
            Class<T> type,
            String methodName,
            Serializer<T> serializer,
            IterableBatcher<T> batcher,
            int order) {
        Map<Class<?>, EventQueueConfig<Object>> target =
                bindings;

        EventQueueConfig positionedBinding = new EventQueueConfig(methodName, serializer, batcher, order);

        // Registering a class again replaces its binding but, as LinkedHashMap does, keeps the
        // class in its first position.
        target.put(type, positionedBinding);

        // One binding is published as a singleton map, and two or more are copied into a fresh
        // LinkedHashMap, so later registrations leave an earlier snapshot unchanged.
        int size = bindings.size();
        Map map;
        if (size != 0) {
            if (size != 1) {
                map = new LinkedHashMap(bindings);
            } else {
                Map.Entry onlyEntry = (Map.Entry) bindings.entrySet().iterator().next();
                map = Collections.singletonMap(onlyEntry.getKey(), onlyEntry.getValue());
            }
        } else {
            map = EmptyMap.INSTANCE;
        }

        bindingMap = map;

    }
}
