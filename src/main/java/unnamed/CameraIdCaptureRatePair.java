/*
 * Immutable-style key used by profileCache: a camera id and a capture rate, compared field by
 * field so equal pairs find the same cached list.
 */
package unnamed;

final  class CameraIdCaptureRatePair {
  private  CameraId cameraId;
  private  MediaTrackType camcorderCaptureRate;

  public CameraIdCaptureRatePair() {
  }

  
  /**
   * Both parts are required, so a pair built here never holds null; the no-argument constructor
   * leaves both fields null.
   */
  public CameraIdCaptureRatePair(
       CameraId cameraId,
       MediaTrackType camcorderCaptureRate) {
    if (cameraId == null) {
      throw new NullPointerException("Null cameraId");
    }
    this.cameraId = cameraId;
    if (camcorderCaptureRate == null) {
      throw new NullPointerException("Null camcorderCaptureRate");
    }
    this.camcorderCaptureRate = camcorderCaptureRate;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CameraIdCaptureRatePair) {
      CameraIdCaptureRatePair that = (CameraIdCaptureRatePair) o;
      return (this.cameraId.equals(that.cameraId)) &&
         (this.camcorderCaptureRate.equals(that.camcorderCaptureRate));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the id's hash field and the rate's hashCode with the multiplier 1000003. Ids that are
    // equal must have equal hash values for map lookups to hit.
    int h = 1;
    h *= 1000003;
    h ^= this.cameraId.hash;
    h *= 1000003;
    h ^= this.camcorderCaptureRate.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "CamcorderCameraIdCaptureRatePair{"
    + "cameraId=" + this.cameraId + ", "
    + "camcorderCaptureRate=" + this.camcorderCaptureRate
    + "}";
  }

}
