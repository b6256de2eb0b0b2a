package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds a {@link DataStoreSpec}: a name and a default value are required, the rest is optional. */
public final class DataStoreSpecBuilder {
    public String name;
    public StoreFailureHandler<?> ioFailureHandler;
    public Object scope;
    public Object storeOptions;
    public Object storeFlags;
    Object defaultValue;
    Object serializer;
    final List<Migration> migrations = new ArrayList<>();

    public void setDefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setSerializer(Object serializer) {
        this.serializer = serializer;
    }

    /** Migrations run in the order in which they are added. */
    public void addMigration(Migration migration) {
        migrations.add(migration);
    }

    /** Names each missing required property, as in "Missing required properties: name". */
    public DataStoreSpec build() {
        String missing = "";
        if (name == null) {
            missing += " name";
        }
        if (defaultValue == null) {
            missing += " defaultValue";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new DataStoreSpec(this);
    }
}
