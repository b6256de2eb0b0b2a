/*
 * Runnable that stops the encoder held by the given AudioCodecCallback, passing null to its
 * stopper.
 */
package unnamed;

public final class HandlerTask implements Runnable {
    public final AudioCodecCallback callback;

    public HandlerTask(AudioCodecCallback audioCodecCallback) {
        this.callback = audioCodecCallback;
    }

    @Override
    public final void run() {
        this.callback.encoder.stopper.stop(null);
    }
}
