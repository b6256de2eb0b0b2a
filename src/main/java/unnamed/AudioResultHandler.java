/*
 * Reacts to a Long result for an AudioEncoder. In mode 0 it writes the encoder's buffered audio to
 * the muxer straight away. In mode 1 it checks the value first: a positive value writes the
 * buffers, and -1 logs an empty recording and stops the encoder.
 */
package unnamed;

import android.util.Log;

public final class AudioResultHandler implements ResultConsumer {
    /**
     * Stays 0 unless the two-argument constructor ran; any value other than 0 takes the checking
     * branch in onResult.
     */
    private int mode;
    public final AudioEncoder encoder;

    public AudioResultHandler(AudioEncoder audioEncoder) {
        this.encoder = audioEncoder;
    }

    // The extra parameter selects the mode that checks the recorded duration first.
    public AudioResultHandler(AudioEncoder audioEncoder, byte[] marker) {
        this.mode = 1;
        this.encoder = audioEncoder;
    }

    @Override
    public final void onResult(Object obj) {
        switch (mode) {
            case 0:
                AudioEncoder audioEncoderT = this.encoder;
                Long l = (Long) obj;
                audioEncoderT.writeBuffers();
                return;
            default:
                AudioEncoder audioEncoder = this.encoder;
                Long value = (Long) obj;
                if (value.longValue() > 0) {
                    Log.v("AudioEncoder", "Trying to write audio buffer list to muxer");
                    audioEncoder.writeBuffers();
                    return;
                } else if (value.longValue() == -1) {
                    Log.w("AudioEncoder", "Empty video recording detected, not adding audio.");
                    audioEncoder.stopper.stop(null);
                    return;
                } else {
                    // Zero, or any negative value other than -1, leaves the encoder untouched.
                    return;
                }
        }
    }
}
