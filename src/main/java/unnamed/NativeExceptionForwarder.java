/*
 * Listens for exceptions raised in native SDK code and, when a session exists, turns each one into
 * a Failure for the session's onFailure. Out-of-OpenGL-memory maps to OpenGlMemoryFailure,
 * out-of-memory to FailureException3, and any other exception to GenericFailure. Each failure is
 * built from the exception and its NativeExceptions conversion.
 */
package unnamed;

import com.looksery.sdk.exception.LookseryOutOfMemoryException;
import com.looksery.sdk.exception.LookseryOutOfOpenGlMemoryException;
import com.looksery.sdk.exception.LookserySdkException;
import com.looksery.sdk.listener.LookseryNativeExceptionListener;

public final class NativeExceptionForwarder implements LookseryNativeExceptionListener {

    public final LensCoreManagerFactory coreManagerFactory;

    public NativeExceptionForwarder(final LensCoreManagerFactory coreManagerFactory) {
        this.coreManagerFactory = coreManagerFactory;
    }

    @Override
    public final void onExceptionInNativeCode(final LookserySdkException exception) {
        exception.getExceptionName();
        final SessionState sessionState = this.coreManagerFactory.sessionHolder;
        // With no session the exception is dropped; otherwise the session is cast to
        // DefaultSessionState, and any other SessionState type fails.
        if (sessionState != null) {
            final Failure failure;
            // The OpenGL check comes first, so it wins for any exception that matches both types.
            if (exception instanceof LookseryOutOfOpenGlMemoryException) {
                failure = new OpenGlMemoryFailure(exception, NativeExceptions.convert(exception));
            } else if (exception instanceof LookseryOutOfMemoryException) {
                failure = new FailureException3(exception, NativeExceptions.convert(exception));
            } else {
                failure = new GenericFailure(exception, NativeExceptions.convert(exception));
            }
            ((DefaultSessionState) sessionState).onFailure(failure);
        }
    }
}
