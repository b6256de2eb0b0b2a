/*
 * Runnable that closes one session; PrecaptureFunction and PrecaptureOperation attach it to the
 * end of their chains.
 */
package unnamed;

/** Closes a session. */
public final class SessionCloser implements java.lang.Runnable {
    public final LockRequest session;
    private int kind;

    public SessionCloser(final LockRequest session) {
        this.session = session;
    }

    public SessionCloser(final LockRequest session, final byte[] bs) {
        kind = 1;
        this.session = session;
    }

    public SessionCloser(final LockRequest session, final char[] cs) {
        kind = 2;
        this.session = session;
    }

    @Override
    public final void run() {
        // Every kind takes the default branch, so the constructor overload does not change the
        // behaviour.
        switch (kind) {
            default:
                session.close();
                return;
        }
    }

}
