package unnamed;

import android.view.View;

/** Emits an item each time the view is clicked, until the subscription is disposed. */
public final class ClickObservable extends Observable3<UnitValue2> {
    public final View view;

    public ClickObservable(View view) {
        this.view = view;
    }

    @Override
    public final void subscribeActual(Observer2<? super UnitValue2> observer) {
        if (!ValidationUtil.validate(observer)) {
            return;
        }
        Listener listener = new Listener(this.view, observer);
        observer.onSubscribe(listener);
        this.view.setOnClickListener(listener);
    }

    /** Hands each click to the observer; disposing it removes the view's click listener. */
    static final class Listener extends qry implements View.OnClickListener {
        final View view;
        final Observer2<? super UnitValue2> observer;

        Listener(View view, Observer2<? super UnitValue2> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public final void onClick(View v) {
            if (!isDisposed()) {
                this.observer.onNext(UnitValue2.INSTANCE);
            }
        }

        @Override
        public final void a() {
            this.view.setOnClickListener(null);
        }
    }
}
