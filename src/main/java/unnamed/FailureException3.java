/*
 * Failure type that passes its cause and lens exception info straight to FailureBase.
 */
package unnamed;

public final class FailureException3 extends FailureBase {

    public FailureException3(Exception cause, LensExceptionInfo exceptionInfo) {

        super(cause, exceptionInfo);
    }
}
