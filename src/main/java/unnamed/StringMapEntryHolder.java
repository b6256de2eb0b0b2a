/*
 * Map-entry metadata for a map with string keys and string values.
 */
package unnamed;

final class StringMapEntryHolder {
  static final lit<String, String> STRING_MAP_METADATA =
      lit.b(lkl.STRING, "", lkl.STRING, "");
}
