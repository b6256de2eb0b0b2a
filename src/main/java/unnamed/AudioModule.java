/*
 * One shared module set named "AUDIO", reached through INSTANCE.
 */
package unnamed;

public final class AudioModule extends ModuleSet {
    public static final AudioModule INSTANCE = new AudioModule();

    public AudioModule() {
        super("AUDIO");
    }
}
