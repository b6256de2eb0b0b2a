package unnamed;

/** The types and default values of a map field's entries under another of their names (see lit). */
public final class MapEntryDefinition<K, V> extends lit<K, V> {
  private MapEntryDefinition(lkl keyType, K defaultKey, lkl valueType, V defaultValue) {
    super(keyType, defaultKey, valueType, defaultValue);
  }

  public static <K, V> MapEntryDefinition<K, V> newDefinition(lkl keyType, K defaultKey, lkl valueType, V defaultValue) {
    return new MapEntryDefinition<>(keyType, defaultKey, valueType, defaultValue);
  }
}
