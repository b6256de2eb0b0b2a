package unnamed;

import android.util.Log;

/** Fallbacks that end a failed future with no value, after logging the failure. */
public final class FailureFallbacks implements kah<Throwable, Object> {
    /** Audio guidance that could not be played is skipped. */
    public static final FailureFallbacks AUDIO_GUIDANCE = new FailureFallbacks("Audio guidance failed");

    private final String message;

    private FailureFallbacks(String message) {
        this.message = message;
    }

    @Override
    public final Object a(Throwable failure) {
        Log.w("FailureFallbacks", message, failure);
        return null;
    }
}
