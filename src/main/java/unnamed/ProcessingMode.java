/*
 * Groups a shot's camera, retouch, HDR and night modes as a value, either given directly or copied
 * from a PreCaptureProperty, and rejects null for each. RotationCalculator reads these four fields
 * to pick its result.
 */
package unnamed;

public final class ProcessingMode {
  /** The camera mode of the shot. */
  public CameraMode cameraMode;

  /** The retouch mode of the shot. */
  public RetouchMode retouchMode;

  /** The hdrMode mode of the shot. */
  public HdrMode hdrMode;

  /** The night mode of the shot. */
  public NightMode nightMode;

  public ProcessingMode() {
  }

  /**
   * Checks run in parameter order, so the first null argument names the exception; null
   * retouchMode and hdrMode, for example, give "Null retouchMode". The no-argument constructor
   * skips these checks and leaves all four fields null.
   */
  public ProcessingMode(CameraMode cameraMode, RetouchMode retouchMode, HdrMode hdrMode, NightMode nightMode) {
    if (cameraMode != null) {
      this.cameraMode = cameraMode;
      if (retouchMode != null) {
        this.retouchMode = retouchMode;
        if (hdrMode != null) {
          this.hdrMode = hdrMode;
          if (nightMode != null) {
            this.nightMode = nightMode;
            return;
          }
          throw new NullPointerException("Null nightMode");
        }
        throw new NullPointerException("Null hdrMode");
      }
      throw new NullPointerException("Null retouchMode");
    }
    throw new NullPointerException("Null cameraMode");
  }

  public static ProcessingMode create(CameraMode cameraMode, RetouchMode retouchMode, HdrMode hdrMode, NightMode nightMode) {
    return new ProcessingMode(cameraMode, retouchMode, hdrMode, nightMode);
  }

  /**
   * Copies the four mode fields; a null property, or a null mode in it, throws
   * NullPointerException.
   */
  public static ProcessingMode fromPreCaptureProperty(PreCaptureProperty preCaptureProperty) {
    return new ProcessingMode(preCaptureProperty.cameraMode, preCaptureProperty.retouchMode, preCaptureProperty.hdrMode, preCaptureProperty.nightMode);
  }

	@Override public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof ProcessingMode) {
			ProcessingMode other = (ProcessingMode) obj;
			return this.cameraMode.equals(other.cameraMode) && this.retouchMode.equals(other.retouchMode) && this.hdrMode.equals(other.hdrMode) && this.nightMode.equals(other.nightMode);
		}
		return false;
	}

	/**
	 * Xors in and multiplies by 1000003 in field order, so the same values placed in different
	 * fields give a different hash.
	 */
	@Override public final int hashCode() {
		return ((((((this.cameraMode.hashCode() ^ 1000003) * 1000003) ^ this.retouchMode.hashCode()) * 1000003) ^ this.hdrMode.hashCode()) * 1000003) ^ this.nightMode.hashCode();
	}

	/**
	 * 63 pre-sizes the builder for the fixed labels.
	 */
	@Override public final String toString() {
		String cameraModeText = String.valueOf(this.cameraMode);
		String retouchModeText = String.valueOf(this.retouchMode);
		String hdrModeText = String.valueOf(this.hdrMode);
		String nightModeText = String.valueOf(this.nightMode);
		StringBuilder sb = new StringBuilder(cameraModeText.length() + 63 + retouchModeText.length() + hdrModeText.length() + nightModeText.length());
		sb.append("ProcessingMode{cameraMode=");
		sb.append(cameraModeText);
		sb.append(", retouchMode=");
		sb.append(retouchModeText);
		sb.append(", hdrMode=");
		sb.append(hdrModeText);
		sb.append(", nightMode=");
		sb.append(nightModeText);
		sb.append("}");
		return sb.toString();
	}
}
