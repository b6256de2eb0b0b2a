/*
 * Holds one shared map-entry descriptor whose key and value wire types are both string.
 */
package unnamed;

public final class DefaultStringMap {
   public static final MapEntryMetadata<String, String> defaultStringMap = new MapEntryMetadata<>(WireFieldType.STRING, WireFieldType.STRING, "");
}
