/*
 * Value object holding the six settings that make up a camera configuration. CameraConfigBuilder
 * fills and checks them, ConfigTransition pairs an old and a new one, and VideoModeListener reads
 * cameraMode. equals and hashCode cover all six fields, and toString prints them as a compact
 * brace list.
 */
package unnamed;

public final class CameraConfig2 {

  public Camera2 camera;
  public CameraMode cameraMode;
  public HdrMode hdrMode;
  public RetouchMode retouchMode;
  public NightMode nightMode;
  public AspectRatio aspectRatioMode;

  public CameraConfig2() {}

  /**
   * Stores the arguments without null checks; equals, hashCode and toString dereference every
   * field, so a null here makes them throw NullPointerException. CameraConfigBuilder.build calls
   * this only after confirming all six are set.
   */
  public CameraConfig2(
      Camera2 camera,
      CameraMode cameraMode,
      HdrMode hdrMode,
      RetouchMode retouchMode,
      NightMode nightMode,
      AspectRatio aspectRatioMode) {
    this.camera = camera;
    this.cameraMode = cameraMode;
    this.hdrMode = hdrMode;
    this.retouchMode = retouchMode;
    this.nightMode = nightMode;
    this.aspectRatioMode = aspectRatioMode;
  }

  public static CameraConfigBuilder builder() {
    return new CameraConfigBuilder();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CameraConfig2) {
      CameraConfig2 other = (CameraConfig2) o;
      if (camera.equals(other.camera) && cameraMode.equals(other.cameraMode)
          && hdrMode.equals(other.hdrMode) && retouchMode.equals(other.retouchMode)
          && nightMode.equals(other.nightMode) && aspectRatioMode.equals(other.aspectRatioMode)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field hash is folded in declaration order by XOR with the running value and then a
    // multiply by 1000003, starting from the camera hash XORed with 1000003, so swapping the
    // values of two fields changes the result.
    return (((((camera.hashCode() ^ 0xf4243) * 1000003 ^ cameraMode.hashCode()) * 1000003
        ^ hdrMode.hashCode()) * 1000003 ^ retouchMode.hashCode())
        * 1000003 ^ nightMode.hashCode()) * 1000003 ^ aspectRatioMode.hashCode();
  }

  @Override
  public final String toString() {
    // camera is printed as two names, its facing and its camera type, so the output has seven
    // entries for six fields.
    String modeName = cameraMode.name();
    String facingName = camera.facing.name();
    String typeName = camera.cameraType.name();
    String hdrName = hdrMode.name();
    String retouchName = retouchMode.name();
    String nightName = nightMode.name();
    String aspectName = aspectRatioMode.name();
    int modeLength = String.valueOf(modeName).length();
    int facingLength = String.valueOf(facingName).length();
    int typeLength = String.valueOf(typeName).length();
    int hdrLength = String.valueOf(hdrName).length();
    int retouchLength = String.valueOf(retouchName).length();
    int nightLength = String.valueOf(nightName).length();
    int aspectLength = String.valueOf(aspectName).length();
    // Capacity is the seven name lengths plus 14: one opening brace, six two-character separators
    // and one closing brace, giving output shaped like {mode, facing, type, hdr, retouch, night,
    // aspect}.
    return new StringBuilder(modeLength + 14 + facingLength + typeLength + hdrLength + retouchLength
        + nightLength + aspectLength).append("{")
        .append(modeName).append(", ").append(facingName).append(", ").append(typeName).append(", ")
        .append(hdrName).append(", ").append(retouchName).append(", ").append(nightName).append(", ")
        .append(aspectName).append("}").toString();
  }
}
