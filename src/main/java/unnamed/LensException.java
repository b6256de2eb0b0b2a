/*
 * Checked exception that stores its message and cause in its own fields and returns them from
 * getMessage and getCause. The one-argument form leaves the cause null.
 */
package unnamed;

public class LensException extends Exception {
    public final Throwable cause;
    public final String message;

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public LensException(String message) {
        this(message, (Throwable) null);
    }

    public LensException(String str, Throwable th) {
        super(str, th);
        this.message = str;
        this.cause = th;
    }
}
