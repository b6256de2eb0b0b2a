package unnamed;

/**
 * The completion signal stored as a notification value; {@link CancelSignal} stores an error.
 */
public enum NotificationLite {
    COMPLETE;

    public static boolean isComplete(Object obj) {
        return obj == COMPLETE;
    }

    /** The name under which LoaderTask asks {@link #isComplete}. */
    public static boolean a(Object obj) {
        return isComplete(obj);
    }

    @Override
    public String toString() {
        return "NotificationLite.Complete";
    }
}
