package unnamed;

import android.os.Handler;

/**
 * The player's internal loop ("ExoPlayerImplInternal"), with the members that PlayerMessage and
 * ExternalMessageRunner use: s tells that it is released, f is its playback thread, D.a the handler
 * that queues work on that thread, and F delivers a message to its target.
 */
public final class lpz implements pvk {
    public boolean s;
    public Thread f;
    public HandlerHolder D;

    /** Hands the message's type and payload to its target, then marks it processed. */
    public static void F(PlayerMessage message) throws PlaybackException {
        try {
            message.target.onMessage(message.arg, message.obj);
        } finally {
            message.markAsProcessed(true);
        }
    }

    /** The handler of the playback thread. */
    public static final class HandlerHolder {
        public final Handler a;

        public HandlerHolder(Handler a) {
            this.a = a;
        }
    }
}
