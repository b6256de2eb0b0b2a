package unnamed;

import java.util.Map;

/** The scope of each flag package, and the names that some flag keys are read under instead. */
public final class CameraKeyMap {
  public final Map<String, FlagScope> scopes;
  public final Map<String, String> renamedKeys;

  public CameraKeyMap(Map<String, FlagScope> scopes, Map<String, String> renamedKeys) {
    this.scopes = scopes;
    this.renamedKeys = renamedKeys;
  }

  /** The key that the flag is read under: its new name where it has one, else the key itself. */
  public String mapKey(String key) {
    String renamed = renamedKeys.get(key);
    return renamed == null ? key : renamed;
  }
}
