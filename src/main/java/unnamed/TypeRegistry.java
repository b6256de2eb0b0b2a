/*
 * Builds a JsonMapper once, at construction. A bimap ties the names "filter_request" and
 * "typed_list" to FilterRequest2 and ArrayList, and an instance creator supplies FilterRequest2
 * objects. Two CollectionTypeAdapterFactory instances share that bimap.
 */
package unnamed;

import java.util.ArrayList;

public final class TypeRegistry {
    public final JsonMapper registry;

    public TypeRegistry() {
        final ArrayBiMap messageTypes = new ArrayBiMap<>();

        messageTypes.put("filter_request", FilterRequest2.class);
        messageTypes.put("typed_list", ArrayList.class);

        final FactoryRegistryBuilder builder = new FactoryRegistryBuilder();

        builder.registerInstanceCreator(FilterRequest2.class, FilterRequestCreator.INSTANCE);

        builder.registerFactory(new CollectionTypeAdapterFactory(messageTypes));
        builder.registerFactory(new CollectionTypeAdapterFactory(messageTypes, null));

        registry = builder.create();
    }

}
