/*
 * Gathers the four exposure values that ComputeAeCallable chooses and builds a
 * NightModeFactorizedAeResult from them. Each setter boxes its value, so a field never set stays
 * null, and build fails with an IllegalStateException that names every null field.
 */
package unnamed;

public final class ExposureSettingsBuilder {
    /**
     * Null means not set yet; build checks each of the four fields.
     */
    private Integer sensitivity;
    private Long exposureTime;
    private Integer postRawSensitivityBoost;
    private Float gainDeficit;

    public final NightModeFactorizedAeResult build() {
        // Example: if only gainDeficit was set, the message reads "Missing required properties:
        // sensitivity exposureTime postRawSensitivityBoost".
        String missing = "";
        if (sensitivity == null) {
            missing = missing.concat(" sensitivity");
        }
        if (exposureTime == null) {
            missing = missing.concat(" exposureTime");
        }
        if (postRawSensitivityBoost == null) {
            String str = String.valueOf(missing);
            missing = str.concat(" postRawSensitivityBoost");
        }
        if (gainDeficit == null) {
            String str2 = String.valueOf(missing);
            missing = str2.concat(" gainDeficit");
        }
        if (missing.isEmpty()) {
            return new NightModeFactorizedAeResult(sensitivity.intValue(),
                                          exposureTime.longValue(),
                                          postRawSensitivityBoost.intValue(),
                                          gainDeficit.floatValue());
        }
        String str3 = "Missing required properties:";
        String valueOf = String.valueOf(missing);
        throw new IllegalStateException(valueOf.length() != 0 ? str3.concat(valueOf) : new String(str3));
    }

    public final void setExposureTime(final long exposureTime) {
        this.exposureTime = exposureTime;
    }

    public final void setGainDeficit(final float gainDeficit) {
        this.gainDeficit = gainDeficit;
    }

    public final void setPostRawSensitivityBoost(final int postRawSensitivityBoost) {
        this.postRawSensitivityBoost = postRawSensitivityBoost;
    }

    public final void setSensitivity(final int sensitivity) {
        this.sensitivity = sensitivity;
    }
}
