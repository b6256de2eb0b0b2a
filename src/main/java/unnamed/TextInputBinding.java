package unnamed;

import com.belrorix.lenses.camera.textinput.DefaultTextInputView;

/**
 * The events of a text input view (keyboard shown or hidden, text changed) as a stream: each
 * subscriber becomes the view's listener until it disposes its subscription.
 */
public final class TextInputBinding {
    private final DefaultTextInputView view;

    public TextInputBinding(DefaultTextInputView view) {
        this.view = view;
    }

    public Observable3<ViewEvent> create() {
        return new Observable3<ViewEvent>() {
            @Override
            public void subscribeActual(Observer2<? super ViewEvent> observer) {
                if (!ValidationUtil.validate(observer)) {
                    return;
                }
                TextInputObserver listener = new TextInputObserver(view, observer);
                observer.onSubscribe(listener);
                view.listener = listener;
            }
        };
    }
}
