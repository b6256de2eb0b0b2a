package unnamed;

/** Reads the value of a configuration key as the type that the key declares. */
public interface TypedValueSource {
    int getInt(ConfigKey2 key);

    String getString(ConfigKey2 key);

    float getFloat(ConfigKey2 key);

    boolean getBoolean(ConfigKey2 key);
}
