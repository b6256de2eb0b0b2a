/*
 * Type adapter factory whose constructor selects one of two behaviours: the single-argument form
 * handles Session types with a SessionTypeAdapter, and the marker form handles ArrayList types
 * with a ListTypeAdapter. Both return null for any other type.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CollectionTypeAdapterFactory implements TypeAdapterFactory {
    public final TwoWayMap typeMap;
    private final int kind;

    public CollectionTypeAdapterFactory(TwoWayMap<String, Type> typeMap) {
        this.kind = 0;
        this.typeMap = typeMap;
    }

    public CollectionTypeAdapterFactory(TwoWayMap<String, Type> typeMap, byte[] marker) {
        this.kind = 1;
        this.typeMap = typeMap;
    }

    @Override
    public final TypeAdapter create(JsonMapper gson, TypeToken type) {
        switch (this.kind) {
            case 0:
                // isAssignableFrom accepts the raw class itself and every subclass of it.
                if (!Session.class.isAssignableFrom(type.rawType)) {
                    return null;
                }

                return new SessionTypeAdapter(this, gson);
            default:
                if (!ArrayList.class.isAssignableFrom(type.rawType)) {
                    return null;
                }

                return new ListTypeAdapter(this, gson, null);
        }
    }
}
