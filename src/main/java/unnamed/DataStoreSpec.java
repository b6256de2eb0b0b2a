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

    DataStoreSpec(DataStoreSpecBuilder builder) {
        this.name = builder.name;
        this.defaultValue = builder.defaultValue;
        this.serializer = builder.serializer;
        this.migrations = List.copyOf(builder.migrations);
        this.ioFailureHandler = builder.ioFailureHandler;
    }

    public static DataStoreSpecBuilder builder() {
        return new DataStoreSpecBuilder();
    }
}
