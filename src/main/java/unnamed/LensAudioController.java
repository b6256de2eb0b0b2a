package unnamed;

import java.io.Closeable;

/**
 * Follows the lens updates with the session's second audio source. It is the lens session's stream
 * host (DefaultLensesComponent.getAudio): an attached stream runs until the returned handle is closed.
 */
public final class LensAudioController implements StreamHost {
    public final AudioSource source;
    public final Observable3<?> updates;

    public LensAudioController(AudioSource source, Observable3<?> updates) {
        this.source = source;
        this.updates = updates;
    }

    @Override
    public Closeable attachStream(FrameStream stream) {
        stream.start();
        return stream::stop;
    }
}
