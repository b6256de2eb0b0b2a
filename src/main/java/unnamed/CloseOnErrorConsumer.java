package unnamed;

/**
 * Closes the session when the value it receives is a SessionError. Every other value is ignored.
 */
public final class CloseOnErrorConsumer<T> implements ValueListener {
    public final DefaultSessionComponent session;

    public CloseOnErrorConsumer(DefaultSessionComponent session) {
        this.session = session;
    }

    @Override
    public final void onValue(Object value) {
        // The value is cast to Throwable first. A non-Throwable value therefore throws
        // ClassCastException, while null fails instanceof and is ignored.
        if((Throwable)value instanceof SessionError) {
            this.session.close();
        }
    }
}
