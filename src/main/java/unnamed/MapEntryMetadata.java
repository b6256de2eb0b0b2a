package unnamed;

/** The types of a protobuf-lite map field's entries and their values' default (see lit), as message infos hold them. */
public final class MapEntryMetadata<K, V> {
  public final lkl keyType;
  public final lkl valueType;
  public final V defaultValue;

  public MapEntryMetadata(lkl keyType, lkl valueType, V defaultValue) {
    this.keyType = keyType;
    this.valueType = valueType;
    this.defaultValue = defaultValue;
  }
}
