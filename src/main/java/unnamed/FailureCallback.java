/*
 * Callback tied to one audio encoder. b ignores its value, while a logs the throwable and reports
 * EncoderError.OTHER to the encoder's event listener.
 */
package unnamed;

import android.util.Log;

final class FailureCallback implements kth<Object> {
    final AudioEncoder encoder;

    public FailureCallback(AudioEncoder audioEncoder) {
        this.encoder = audioEncoder;
    }

    @Override
    public final void b(Object obj) {
    }

    @Override
    public final void a(Throwable th) {
        Log.e("AudioEncoder", "Stopping recording due to: ", th);
        this.encoder.eventListener.onEvent(EncoderError.OTHER);
    }
}
