/*
 * Connects a frame stream to the owner's session, one live input at a time. If inputHandle holds
 * an undisposed subscription, it returns ArrayValue.SHORT_ARRAY and connects nothing. Otherwise it
 * subscribes the session through an InputBinder, stores the subscription in inputHandle and
 * returns a Closeable wrapping it.
 */
package unnamed;

import java.io.Closeable;

public final class InputConnector implements StreamHost {
    public final LensSessionController owner;

    public InputConnector(LensSessionController owner) {
        this.owner = owner;
    }

    @Override
    public final Closeable attachStream(FrameStream in) {
        Disposable current = this.owner.inputHandle.get();

        if(current != null && !current.isDisposed()) {
            String input = "connectInput(" + in + "), connected to another input already";
            return ArrayValue.SHORT_ARRAY;
        }
        String message = "connectInput(" + in + ")";
        Disposable subscription = this.owner.session.flatMapCompletable(new InputBinder<>(in)).subscribe();
        DisposableHelper.set(this.owner.inputHandle, subscription);
        return new DisposableCloseable(subscription, null);
    }

}
