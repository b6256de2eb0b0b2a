/*
 * Wraps a Throwable; loading the class first constructs a FailureSupport instance.
 */
package unnamed;

public final class ThrowableHolder {

    public final Throwable throwable;

    static {
        new FailureSupport();
    }

    public ThrowableHolder(Throwable th) {
        this.throwable = th;
    }

}
