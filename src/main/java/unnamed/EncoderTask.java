/*
 * Callable that stops the given audio encoder through its stopper, passing null, and returns
 * whatever that stop call returns.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class EncoderTask implements Callable<Object> {
    public final AudioEncoder encoder;

    public EncoderTask(AudioEncoder audioEncoder) {
        this.encoder = audioEncoder;
    }

    @Override
    public final Object call() {
        return this.encoder.stopper.stop(null);
    }
}
