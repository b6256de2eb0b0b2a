/*
 * A message for an internal player thread, carrying an int arg and an object. Before sending,
 * setArg and setObj pass rgk.c(!sent), and sendMessage passes the same check. sendMessage posts
 * the message to the player's handler under the player's lock. If the player has been released or
 * its thread has died, the message is marked as done without being processed. markAsProcessed
 * records the result and wakes any thread waiting on this object's monitor.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

public final class PlayerMessage {
    public int arg;
    public Object obj;
    public boolean sent;
    /**
     * Sticky. It is combined with OR, so once true it stays true.
     */
    public boolean processed;
    public boolean acked;
    public final pvk sender;
    public final MessageHandler2 target;
    public final Handler handler;

    public PlayerMessage(pvk sender, MessageHandler2 target, Handler handler) {
        this.sender = sender;
        this.target = target;
        this.handler = handler;
    }

    /**
     * notifyAll is called while the lock is held, so any thread waiting on this message's monitor
     * wakes and then reads acked and processed.
     */
    public final void markAsProcessed(boolean z) {
        synchronized(this) {
            this.processed |= z;
            this.acked = true;
            this.notifyAll();
        }
    }

    public final void sendMessage() {
        rgk.c(!this.sent);
        rgk.a(true);
        // Set before the release check. A second call then fails rgk.c even if the first send was
        // ignored.
        this.sent = true;
        lpz internalPlayer = (lpz)this.sender;
        synchronized(internalPlayer) {
            if(internalPlayer.s || !internalPlayer.f.isAlive()) {
                Log.w("ExoPlayerImplInternal", "Ignoring messages sent after release.");
                // An ignored message still ends with acked true and processed unchanged, so a
                // waiter is not left unanswered.
                this.markAsProcessed(false);
            }
            else {
                // Handler.obtainMessage(what, obj) makes this PlayerMessage the Android Message's
                // obj field.
                internalPlayer.D.a.obtainMessage(15, this).sendToTarget();
            }
        }
    }

    public final void setArg(int arg) {
        rgk.c(!this.sent);
        this.arg = arg;
    }

    public final void setObj(Object obj) {
        rgk.c(!this.sent);
        this.obj = obj;
    }
}
