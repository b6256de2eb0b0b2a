package unnamed;

import com.belrorix.lenses.camera.textinput.DefaultTextInputView;

public final class TextInputObserver
        extends ViewBoundDisposable {
    public final DefaultTextInputView view;
    public final Observer2<? super ScalarXMap> subscriber;

    public TextInputObserver(DefaultTextInputView view, Observer2<? super ScalarXMap> subscriber) {
        this.view = view;
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        this.view.inputObserver = null;
        this.view.accept(EmptyOutput.INSTANCE);
    }

    public final void emitValue(ScalarXMap event) {
        try {
            if (!this.started.get()) {
                this.subscriber.onNext(event);
            }
        } catch (Exception exception) {
            if (!this.started.get()) {
                this.subscriber.onError(exception);
                this.dispose();
            }
        }
    }
}
