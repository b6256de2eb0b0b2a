package unnamed;

/** Closes the session and the flash token once the flash is off. */
public final class FlashTokenCloser implements kah {
    public final LockRequest session;
    public final Capture3aResult flashToken;

    public FlashTokenCloser(final LockRequest session, final Capture3aResult flashToken) {
        this.session = session;
        this.flashToken = flashToken;
    }

    @Override
    public final java.lang.Object a(final java.lang.Object input) {
        // Both are closed only once the flash mode is reported off; any other mode leaves them
        // open here.
        if (FlashMode.FLASH_OFF.equals(input)) {
            session.close();
            flashToken.close();
        }
        return null;
    }
}
