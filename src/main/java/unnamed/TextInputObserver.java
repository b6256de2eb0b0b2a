/*
 * Connects a text input view to an observer. emitValue forwards events until disposal; if onNext
 * throws, the error is reported through onError and the observer is disposed. On disposal, a()
 * detaches the view's listener and sends EmptyOutput to the view.
 */
package unnamed;

import com.belrorix.lenses.camera.textinput.DefaultTextInputView;

public final class TextInputObserver
        extends qry {
    public final DefaultTextInputView view;
    public final Observer2<? super ViewEvent> subscriber;

    public TextInputObserver(DefaultTextInputView view, Observer2<? super ViewEvent> subscriber) {
        this.view = view;
        this.subscriber = subscriber;
    }

    @Override
    public final void a() {
        this.view.listener = null;
        this.view.accept(EmptyOutput.INSTANCE);
    }

    public final void emitValue(ViewEvent event) {
        try {
            // After disposal, events are dropped without notice.
            if (!this.isDisposed()) {
                this.subscriber.onNext(event);
            }
        } catch (Exception exception) {
            // An exception thrown after disposal is swallowed, so onError is reported at most once
            // before dispose.
            if (!this.isDisposed()) {
                this.subscriber.onError(exception);
                this.dispose();
            }
        }
    }
}
