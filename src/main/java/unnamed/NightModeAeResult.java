/*
 * Final night-mode exposure decision, as built by ComputeAeCallable and carried in
 * NightModeProcessingData. It holds the three capture settings, the recommended gain, the factor
 * that could not be applied, the source AeResult and the sensor's minimum sensitivity. equals and
 * hashCode cover all seven fields, comparing floats by their bits.
 */
package unnamed;

import java.time.Duration;

public final class NightModeAeResult {
	public int sensitivity;
	public Duration exposureTime;
	public int postRawSensitivityBoost;
	/**
	 * Private, so it is read only by equals, hashCode and toString.
	 */
	private float recommendedGain;
	/**
	 * The factor left unapplied after clamping; 1 means the gain was met in full.
	 */
	private float gainDeficit;
	public AeResult aeResult;
	public int minSensorSensitivity;

    public NightModeAeResult() {}

    public NightModeAeResult(int sensitivity, Duration exposureTime, int postRawSensitivityBoost,
                             float recommendedGain, float gainDeficit, AeResult aeResult,
                             int minSensorSensitivity) {
        this.sensitivity = sensitivity;
        this.exposureTime = exposureTime;
        this.postRawSensitivityBoost = postRawSensitivityBoost;
        this.recommendedGain = recommendedGain;
        this.gainDeficit = gainDeficit;
        this.aeResult = aeResult;
        this.minSensorSensitivity = minSensorSensitivity;
    }

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (o instanceof NightModeAeResult) {
			final NightModeAeResult that = (NightModeAeResult) o;
			// Requires exposureTime and aeResult to be non-null on this instance; the no-argument
			// constructor leaves both null.
			return (this.sensitivity == that.sensitivity) && (this.exposureTime.equals(that.exposureTime)) && (this.postRawSensitivityBoost == that.postRawSensitivityBoost) && (Float.floatToIntBits(this.recommendedGain) == Float.floatToIntBits(that.recommendedGain)) && (Float.floatToIntBits(this.gainDeficit) == Float.floatToIntBits(that.gainDeficit)) && (this.aeResult.equals(that.aeResult)) && (this.minSensorSensitivity == that.minSensorSensitivity);
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		return (((((((sensitivity ^ 1000003) * 1000003 ^ this.exposureTime.hashCode()) * 1000003 ^ this.postRawSensitivityBoost) * 1000003 ^ Float.floatToIntBits(this.recommendedGain)) * 1000003 ^ Float.floatToIntBits(this.gainDeficit)) * 1000003 ^ this.aeResult.hashCode()) * 1000003 ^ this.minSensorSensitivity);
	}

	@Override
	public final String toString() {
		final int i = this.sensitivity;
		final String valueOf = String.valueOf(this.exposureTime);
		final int i2 = this.postRawSensitivityBoost;
		final float f = this.recommendedGain;
		final float f2 = this.gainDeficit;
		final String valueOf2 = String.valueOf(this.aeResult);
		final int i3 = this.minSensorSensitivity;
		// The 201 covers the fixed labels and numbers; the builder still grows if the estimate is
		// short.
		StringBuilder sb = new StringBuilder(valueOf.length() + 201 + String.valueOf(valueOf2).length());
		sb.append("NightModeAeResult{sensitivity=");
		sb.append(i);
		sb.append(", exposureTime=");
		sb.append(valueOf);
		sb.append(", postRawSensitivityBoost=");
		sb.append(i2);
		sb.append(", recommendedGain=");
		sb.append(f);
		sb.append(", gainDeficit=");
		sb.append(f2);
		sb.append(", aeResult=");
		sb.append(valueOf2);
		sb.append(", minSensorSensitivity=");
		sb.append(i3);
		sb.append("}");
		return sb.toString();
	}
}
