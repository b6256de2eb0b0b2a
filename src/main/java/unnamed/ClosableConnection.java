/*
 * Closeable that closes its delegate and, when asked to, restarts the session controller's input
 * subscription if this connection's subscription is still the current one.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class ClosableConnection implements Closeable {

    public final LensSessionController connection;
    public final FrameStream request;
    public final Closeable source;
    public final boolean disposeOnClose;
    public final Disposable subscription;

    public ClosableConnection(LensSessionController sessionController, FrameStream frameRequest, Closeable delegate, boolean onClose, Disposable sub) {
        this.connection = sessionController;
        this.request = frameRequest;
        this.source = delegate;
        this.disposeOnClose = onClose;
        this.subscription = sub;
    }

    @Override
    public void close() throws IOException {
        FrameStream request = this.request;
        String message = "connectInput(" + request + "), close";
        // The delegate is closed first, whether or not a resubscription follows.
        source.close();
        if (disposeOnClose) {
            LensSessionController sessionController = connection;
            Object result = sessionController.inputHandle.get();
            boolean resultIsEqual = ObjectsUtil.isEqual(subscription, result);
            // A fresh subscription to inputSource is made and set into inputHandle only while the
            // handle still holds this connection's subscription. If another subscription has
            // replaced it, close leaves the handle alone.
            if (resultIsEqual) {
                LensSessionController sessionController1 = connection;
                SequentialDisposable handle = sessionController1.inputHandle;
                DeferredSingle session = sessionController1.inputSource;
                Disposable newSubscription = session.subscribe();
                DisposableHelper.set(handle, newSubscription);
            }
        }
    }
}
