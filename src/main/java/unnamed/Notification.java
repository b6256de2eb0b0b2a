/*
 * Carries an optional error. COMPLETE and NULL_VALUE are two distinct instances with a null error,
 * unless DebugFlags.DEBUG is set, in which case both fields are null.
 */
package unnamed;

public final class Notification {
    public static Notification COMPLETE = (DebugFlags.DEBUG ? null : new Notification(null));
    public static Notification NULL_VALUE = (DebugFlags.DEBUG ? null : new Notification(null));
    public final Throwable error;

    public Notification(Throwable error) {
        this.error = error;
    }
}
