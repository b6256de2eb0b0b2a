package unnamed;

/**
 * Hands the session's audio source to the lens engine's audio processing. The lenses component sets it as
 * its camera component's use case decorator: the use case goes on unchanged, the source stays here.
 */
public final class AudioProcessorHolder implements Transformer2<CaptureCallback<?, ?>, CaptureCallback<?, ?>> {
    public final AudioSource source;

    public AudioProcessorHolder(AudioSource source) {
        this.source = source;
    }

    @Override
    public CaptureCallback<?, ?> transform(CaptureCallback<?, ?> useCase) {
        return useCase;
    }
}
