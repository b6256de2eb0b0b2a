package unnamed;

/** Ends the video encoder's input: the codec then hands out its last buffer with the end-of-stream flag. */
public final class VideoEndOfStreamTask implements Runnable {
    public final VideoEncoder encoder;

    public VideoEndOfStreamTask(VideoEncoder encoder, char[] unusedMarker) {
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
        encoder.codec.signalEndOfInputStream();
    }
}
