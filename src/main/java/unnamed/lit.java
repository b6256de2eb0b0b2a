package unnamed;

/** The types and default values of a protobuf-lite map field's entries, as message infos hold them. */
public class lit<K, V> {
  public final lkl keyType;
  public final K defaultKey;
  public final lkl valueType;
  public final V defaultValue;

  lit(lkl keyType, K defaultKey, lkl valueType, V defaultValue) {
    this.keyType = keyType;
    this.defaultKey = defaultKey;
    this.valueType = valueType;
    this.defaultValue = defaultValue;
  }

  public static <K, V> lit<K, V> b(lkl keyType, K defaultKey, lkl valueType, V defaultValue) {
    return new lit<>(keyType, defaultKey, valueType, defaultValue);
  }
}
