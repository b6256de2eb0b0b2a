/*
 * Value object for a lens: six final fields are set once in the constructor, compared field by
 * field in equals, combined into a 31-based hash and printed in order by toString.
 */
package unnamed;

import java.util.Map;

public final class Lens {

  public final String id;

  public final String groupId;

  public final String name;

  public final String iconUri;

  public final Map<String, String> vendorData;

  public final Placeholder3 preview;

  public Lens(String id, String groupId, String name, String iconUri, Map<String, String> vendorData,
              Placeholder3 preview) {
    this.id = id;
    this.groupId = groupId;
    this.name = name;
    this.iconUri = iconUri;
    this.vendorData = vendorData;
    this.preview = preview;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // The instanceof test also returns false for null before any cast.
    if (!(other instanceof Lens)) return false;

    Lens lens = (Lens) other;
    return ObjectsUtil.areEqual(this.id, lens.id) &&
        ObjectsUtil.areEqual(this.groupId, lens.groupId) &&
        ObjectsUtil.areEqual(this.name, lens.name) &&
        ObjectsUtil.areEqual(this.iconUri, lens.iconUri) &&
        ObjectsUtil.areEqual(this.vendorData, lens.vendorData) &&
        ObjectsUtil.areEqual(this.preview, lens.preview);
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running hash by 31 and adds one field's hash, with null counted as
    // 0; for example, all-null fields with an empty vendorData map give 0.
    int hash = 0;
    hash = (31 * hash) + ((this.id != null) ? this.id.hashCode() : 0);
    hash = (31 * hash) + ((this.groupId != null) ? this.groupId.hashCode() : 0);
    hash = (31 * hash) + ((this.name != null) ? this.name.hashCode() : 0);
    hash = (31 * hash) + ((this.iconUri != null) ? this.iconUri.hashCode() : 0);
    hash = (31 * hash) + this.vendorData.hashCode();
    hash = (31 * hash) + ((this.preview != null) ? this.preview.hashCode() : 0);
    return hash;
  }

  @Override
  public String toString() {
    // Every field, the vendor map included, is wrapped in single quotes, so a null field prints as
    // 'null'.
    return "Lens(" +
        "id='" + this.id + "', " +
        "groupId='" + this.groupId + "', " +
        "name='" + this.name + "', " +
        "iconUri='" + this.iconUri + "', " +
        "vendorData='" + this.vendorData + "', " +
        "preview='" + this.preview + "')";
  }

}
