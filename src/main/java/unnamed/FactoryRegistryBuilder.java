/*
 * Collects type adapter factories and instance creators, and create assembles them into a
 * JsonMapper. The mapper gets the default excluder, identity field naming and both flags off
 * unless the public flags are changed first. The direct factories come first, newest registered
 * first, and the hierarchy factories follow them, also newest first.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FactoryRegistryBuilder {
    public final Excluder excluder;
    public final FieldNamingStrategy fieldNamingPolicy;
    public final Map<Type, InstanceFactory<?>> instanceCreators;
    public final List<TypeAdapterFactory> factories;
    public final List<TypeAdapterFactory> hierarchyFactories;
    public boolean serializeNulls;
    public boolean complexMapKeySerialization;

    public FactoryRegistryBuilder() {
        this.excluder = Excluder.INSTANCE;
        this.fieldNamingPolicy = FieldNamingStrategy.IDENTITY;
        this.instanceCreators = new HashMap<>();
        this.factories = new ArrayList<>();
        this.hierarchyFactories = new ArrayList<>();
        this.serializeNulls = false;
        this.complexMapKeySerialization = false;
    }

    public final JsonMapper create() {
        // A fresh copy, so reversing it leaves the registered factories list in registration
        // order.
        ArrayList<TypeAdapterFactory> allFactories = new ArrayList<>(this.factories.size() + this.hierarchyFactories.size() + 3);
        allFactories.addAll(this.factories);
        // Factories registered later take precedence.
        Collections.reverse(allFactories);
        Collections.reverse(this.hierarchyFactories);
        allFactories.addAll(this.hierarchyFactories);
        return new JsonMapper(this.excluder, this.fieldNamingPolicy, this.instanceCreators, this.serializeNulls, this.complexMapKeySerialization, allFactories);
    }

    public final void registerFactory(TypeAdapterFactory factory) {
        this.factories.add(factory);
    }

    /**
     * The creator is cast to TypeAdapter and wrapped in a factory bound to exactly this type, so
     * it must be a TypeAdapter or the cast fails. It joins the direct factories, so it takes
     * precedence over anything registered before it.
     */
    public final void registerInstanceCreator(Type type, Object instanceCreator) {
        Checks.checkArgument(true);
        List<TypeAdapterFactory> factories = this.factories;
        TypeToken typeDescriptor = new TypeToken<>(type);
        factories.add(new SingleTypeAdapterFactory(typeDescriptor, (TypeAdapter) instanceCreator));
    }
}
