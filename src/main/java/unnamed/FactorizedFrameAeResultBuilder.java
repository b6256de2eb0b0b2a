package unnamed;

/**
 * Nullable holders. FactorizedFrameAeCalculator fills every field before building a
 * FactorizedFrameAeResult.
 */
public final class FactorizedFrameAeResultBuilder {
    public Float exposureCompensation;
    public Integer sensorSensitivity;
    public Long exposureTimeNs;
    public Integer postRawSensitivityBoost;
    public Boolean isCritical;
    public Float residualGain;
    public Float relativeGain;
}
