package unnamed;

import java.util.concurrent.Executor;

/** The lenses' audio from the microphone, read on the given executor. */
public final class MicrophoneAudioSource implements AudioSource {
    public final Executor executor;

    public MicrophoneAudioSource(Executor executor) {
        this.executor = executor;
    }
}
