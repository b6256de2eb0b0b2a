package unnamed;

/** Ends the audio input once: the AudioRecord stops, and InputBufferTask then queues the end of stream. */
public final class AudioEndOfStreamTask implements Runnable {
    public final AudioEncoder encoder;

    public AudioEndOfStreamTask(AudioEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public final void run() {
        synchronized (encoder.lock) {
            if (!encoder.pendingEndOfStream) {
                return;
            }
            encoder.pendingEndOfStream = false;
        }
        encoder.stopper.stop(null);
    }
}
