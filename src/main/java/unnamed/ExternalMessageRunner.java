package unnamed;

import android.util.Log;

/**
 * When run, delivers a PlayerMessage through lpz.F and reports any PlaybackException.
 */
public final class ExternalMessageRunner implements Runnable {

    public final PlayerMessage message;

    public ExternalMessageRunner(PlayerMessage message) {
        this.message = message;
    }

    @Override
    public final void run() {
        PlayerMessage message = this.message;
        try {
            lpz.F(message);
        } catch (PlaybackException e) {
            // Logs first so the cause is recorded under this tag, then rethrows it inside a
            // RuntimeException, which run() may throw without declaring it.
            Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on " + "external thread.", e);
            throw new RuntimeException(e);
        }
    }

}
