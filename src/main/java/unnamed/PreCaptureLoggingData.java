/*
 * Value object with the settings and timings recorded before a capture: flash and timer mode,
 * launch intent, time since the last shutter click and since the app came to the foreground, a
 * first-capture flag and an optional color filter. It is made through
 * PreCaptureLoggingDataBuilder, with defaults set in builder(). equals, hashCode and toString
 * cover every field.
 */
package unnamed;

import java.util.Optional;

public final class PreCaptureLoggingData {
    public FlashMode flashMode;
    public Optional elapsedTimeSinceLastShutterClickMsOptional;
    /**
     * 0 means unset: the builder rejects it, equals throws on it, hashCode passes it to
     * ArgumentUtil.checkValue, and toString prints "null".
     */
    public int launchIntent;
    public TimerMode timerMode;
    public long elapsedTimeSinceAppInForegroundMs;
    public boolean isFirstCaptureSinceAppInForeground;
    public Optional colorFilter;

    /**
     * Leaves every reference field null; equals and hashCode dereference them, so only
     * builder-made instances should be compared.
     */
    public PreCaptureLoggingData() {}

    public PreCaptureLoggingData(FlashMode flashMode, TimerMode timerMode, int launchIntent, Optional<Long> elapsedTimeSinceLastShutterClickMsOptional, long elapsedTimeSinceAppInForegroundMs, boolean isFirstCaptureSinceAppInForeground, Optional<ColorFilterType> colorFilter) {
        this.flashMode = flashMode;
        this.timerMode = timerMode;
        this.launchIntent = launchIntent;
        this.elapsedTimeSinceLastShutterClickMsOptional = elapsedTimeSinceLastShutterClickMsOptional;
        this.elapsedTimeSinceAppInForegroundMs = elapsedTimeSinceAppInForegroundMs;
        this.isFirstCaptureSinceAppInForeground = isFirstCaptureSinceAppInForeground;
        this.colorFilter = colorFilter;
    }

    public static PreCaptureLoggingDataBuilder builder() {
        // Presets timer off and launch intent 1; the marker constructor presets both optionals to
        // empty. flashMode, elapsedTimeSinceAppInForegroundMs and
        // isFirstCaptureSinceAppInForeground still have to be set before build().
        PreCaptureLoggingDataBuilder builder = new PreCaptureLoggingDataBuilder(null);
        builder.setTimerMode(TimerMode.TIMER_OFF);
        builder.launchIntent = 1;
        return builder;
    }

    @Override
    public final boolean equals(Object input) {
        if (input == this) {
            return true;
        }
        if (!(input instanceof PreCaptureLoggingData)) {
            return false;
        }
        PreCaptureLoggingData data = (PreCaptureLoggingData) input;
        if (!this.flashMode.equals(data.flashMode) || !this.timerMode.equals(data.timerMode)) {
            return false;
        }
        if (this.launchIntent == 0) {
            // throw null raises a NullPointerException, so comparing an instance whose
            // launchIntent is 0 always fails with an exception.
            throw null;
        }
        if (this.launchIntent != data.launchIntent || !this.elapsedTimeSinceLastShutterClickMsOptional.equals(data.elapsedTimeSinceLastShutterClickMsOptional) || this.elapsedTimeSinceAppInForegroundMs != data.elapsedTimeSinceAppInForegroundMs || this.isFirstCaptureSinceAppInForeground != data.isFirstCaptureSinceAppInForeground || !this.colorFilter.equals(data.colorFilter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int flashModeHash = this.flashMode.hashCode();
        int timerModeHash = this.timerMode.hashCode();
        ArgumentUtil.checkValue(this.launchIntent);
        // Fields are mixed in declaration order: XOR the running hash, then multiply by 1000003.
        int hashCode = (((((flashModeHash ^ 1000003) * 1000003) ^ timerModeHash) * 1000003) ^ this.launchIntent) * 1000003;
        int hashCode2 = elapsedTimeSinceLastShutterClickMsOptional.hashCode();
        long j = elapsedTimeSinceAppInForegroundMs;
        // The long is folded as (int)(j ^ (j >>> 32)), and the boolean maps to 1231 or 1237, the
        // same as Long.hashCode and Boolean.hashCode.
        return ((((((hashCode ^ hashCode2) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ (true != isFirstCaptureSinceAppInForeground ? 1237 : 1231)) * 1000003) ^ colorFilter.hashCode();
    }

    @Override
    public final String toString() {
        String flashMode = String.valueOf(this.flashMode);
        String timerMode = String.valueOf(this.timerMode);
        int i = launchIntent;
        // ArgumentUtil.nameOf gives the intent's name; 0 prints "null".
        String valueOf = i != 0 ? ArgumentUtil.nameOf(i) : "null";
        String valueOf2 = String.valueOf(elapsedTimeSinceLastShutterClickMsOptional);
        long j = this.elapsedTimeSinceAppInForegroundMs;
        boolean z = isFirstCaptureSinceAppInForeground;
        String valueOf3 = String.valueOf(colorFilter);
        // 217 is the 192 characters of fixed labels plus 20 for the long and 5 for the boolean,
        // whose lengths aren't in the sum.
        StringBuilder sb = new StringBuilder(flashMode.length() + 217 + timerMode.length() + valueOf.length() + valueOf2.length() + valueOf3.length());
        sb.append("PreCaptureLoggingData{flashMode=");
        sb.append(flashMode);
        sb.append(", timerMode=");
        sb.append(timerMode);
        sb.append(", launchIntent=");
        sb.append(valueOf);
        sb.append(", elapsedTimeSinceLastShutterClickMsOptional=");
        sb.append(valueOf2);
        sb.append(", elapsedTimeSinceAppInForegroundMs=");
        sb.append(j);
        sb.append(", isFirstCaptureSinceAppInForeground=");
        sb.append(z);
        sb.append(", colorFilter=");
        sb.append(valueOf3);
        sb.append("}");
        return sb.toString();
    }
}
