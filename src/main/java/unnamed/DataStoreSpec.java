package unnamed;

import java.util.List;

/**
 * What a proto data store is made from: the name of its file, the value that it holds until one is
 * stored, the serializer of a value that is not a proto message, the migrations that run on its
 * data before the first read, and what an I/O failure does.
 */
public final class DataStoreSpec {
    public final String name;
    public final Object defaultValue;
    public final Object serializer;
    public final List<Migration> migrations;
    public final StoreFailureHandler<?> ioFailureHandler;
    /** The folder of an account's store among that account's stores; null for its own folder. */
    public final Object scope;
    /** The options and the flags of an account's preference store (PreferenceStores); null when none is set. */
    public final Object storeOptions;
    public final Object storeFlags;

    DataStoreSpec(DataStoreSpecBuilder builder) {
        this.name = builder.name;
        this.defaultValue = builder.defaultValue;
        this.serializer = builder.serializer;
        this.migrations = List.copyOf(builder.migrations);
        this.ioFailureHandler = builder.ioFailureHandler;
        this.scope = builder.scope;
        this.storeOptions = builder.storeOptions;
        this.storeFlags = builder.storeFlags;
    }

    public static DataStoreSpecBuilder builder() {
        return new DataStoreSpecBuilder();
    }
}
