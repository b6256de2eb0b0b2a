/*
 * Holds a TimeLapseConfig and exposes its time-lapse frame rate for the encoder's output format.
 */
package unnamed;

@SuppressWarnings({"WeakerAccess", "HardCodedStringLiteral"})
public final class TimeLapseSettings {
    public final TimeLapseConfig config;

    public TimeLapseSettings(TimeLapseConfig config) {
        this.config = config;
    }

    public final int getTimeLapseFps() { return this.config.timeLapseFps; }

}
