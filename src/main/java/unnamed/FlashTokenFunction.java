package unnamed;

import java.time.Duration;

/** Return the session. */
public final class FlashTokenFunction implements kah {
    public final LockRequest session;
    private int kind;

    public FlashTokenFunction(final LockRequest session) {
        this.session = session;
    }

    public FlashTokenFunction(final LockRequest session, final byte[] bs) {
        kind = 1;
        this.session = session;
    }

    @Override
    public final java.lang.Object a(final java.lang.Object input) {
        // Every kind ignores the input and returns the session. Kind 0 also reads stillTimeout,
        // which initializes NightModeBurstCaptureCommand if it is not yet initialized.
        switch (kind) {
            case 0:
                {
                    final Duration captureTimeout = NightModeBurstCaptureCommand.stillTimeout;
                    return session;
                }
            default:
                return session;
        }
    }
}
