/*
 * Zero-argument function that wraps a provider initializer bound to this AudioPlaybackBridge in a
 * ProviderWrapper. The one-argument constructor makes invoke use ProviderInitializer; the
 * constructor with the extra byte array makes it use SuspendProviderInitializer.
 */
package unnamed;

public final class AudioChannelFactory extends ArityFunction implements Function0 {
    public final AudioPlaybackBridge $this_some;
    // Chosen by the constructor used; selects which provider invoke creates.
    private int variant;

    public AudioChannelFactory(AudioPlaybackBridge audioPlaybackBridge) {
        super(0);
        this.$this_some = audioPlaybackBridge;
    }

    /**
     * The byte array is never read; its type only selects this constructor and so variant 1.
     */
    public AudioChannelFactory(AudioPlaybackBridge audioPlaybackBridge, byte[] marker) {
        super(0);
        this.variant = 1;
        this.$this_some = audioPlaybackBridge;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new ProviderWrapper<>(new ProviderInitializer(this));
            default:
                return new ProviderWrapper<>(new SuspendProviderInitializer(this, null));
        }
    }
}
