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
            // A stream that already ended (end of stream, codec error, close) takes no end of input.
            if (!encoder.pendingEndOfStream || encoder.completion.isDone()) {
                return;
            }
            encoder.pendingEndOfStream = false;
        }
        encoder.codec.signalEndOfInputStream();
    }
}
