package unnamed;

/**
 * A Function that maps the trigger mode stored in the settings to a TriggerMode, falling back to
 * the configured default.
 */
public final class TriggerModeFunction implements Function2 {
    public final FlashConfig config;

    @Override
    public final Object apply(Object obj) {
        FlashConfig config = this.config;
        CaptureSettings2 burstSettings = (CaptureSettings2) obj;
        TriggerMode defaultTriggerMode = config.triggerMode;
        // Bit 2 of mode marks a stored trigger mode; without it, or for null settings, the
        // configured default is used.
        if (burstSettings != null && (burstSettings.mode & 2) != 0) {
            TriggerMode triggerMode = TriggerMode.fromValue(burstSettings.count);
            defaultTriggerMode = triggerMode;
            // An unknown stored code falls back to full 3A, not to the configured default.
            if (triggerMode == null) {
                defaultTriggerMode = TriggerMode.TRIGGER_FULL_3A;
            }
        }
        return defaultTriggerMode;
    }

    public TriggerModeFunction(FlashConfig config) {
        this.config = config;
    }
}
