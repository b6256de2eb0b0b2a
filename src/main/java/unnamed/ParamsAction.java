/*
 * apply casts its argument to CameraLiteMetricsLogger, so any other object throws
 * ClassCastException, and it returns null because its only effect is the logger call.
 */
package unnamed;

import java.util.Optional;

/**
 * Holds the arguments for one setCamcorderState call and forwards them unchanged when applied to a
 * logger.
 */
public final class ParamsAction implements Function2 {
    public final boolean enabled;
    public final Optional primaryOption;
    public final CamcorderStartRecordingLoggingData loggingData;
    public final Optional secondaryOption;
    public final String label;
    public final Optional extraOption;

    public ParamsAction(boolean enabled, Optional primaryOption, CamcorderStartRecordingLoggingData loggingData, Optional secondaryOption, String label, Optional extraOption) {
        this.enabled = enabled;
        this.primaryOption = primaryOption;
        this.loggingData = loggingData;
        this.secondaryOption = secondaryOption;
        this.label = label;
        this.extraOption = extraOption;
    }

    /**
     * The three Optional fields pass through untouched, so whether each is empty is decided by
     * whoever built this action.
     */
    @Override
    public final Object apply(Object obj) {
        ((CameraLiteMetricsLogger) obj).setCamcorderState(this.enabled, this.primaryOption, this.loggingData, this.secondaryOption, this.label, this.extraOption);
        return null;
    }
}
