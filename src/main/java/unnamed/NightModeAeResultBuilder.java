/*
 * Mutable holder whose null fields mark unset properties; ComputeAeCallable fills it and checks
 * every field before creating a NightModeAeResult.
 */
package unnamed;

import java.time.Duration;

public final class NightModeAeResultBuilder {
    public Integer sensitivity;
    public Duration exposureTime;
    public Integer postRawSensitivityBoost;
    public Float recommendedGain;
    public Float gainDeficit;
    public AeResult aeResult;
    public Integer minSensorSensitivity;
}
