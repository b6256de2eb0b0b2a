/*
 * Asset kinds whose toString returns their key, for example REMOTE_ASSET prints lens_remote_asset.
 */
package unnamed;

public enum LensAssetType {
  CONTENT("lens_content"),
  REMOTE_ASSET("lens_remote_asset"),
  DEVICE_DEPENDENT_ASSET("lens_device_dependent_asset");

  public final String key;

  private LensAssetType(String key2) {
    key = key2;
  }

  @Override
  public final String toString() {
    return this.key;
  }
}
