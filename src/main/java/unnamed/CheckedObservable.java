package unnamed;

import android.widget.CompoundButton;

/**
 * Sends a CompoundButton's checked state to each subscriber as Boolean values.
 */
public final class CheckedObservable<T> extends Observable3<T> {

    public CompoundButton button;

    public CheckedObservable(CompoundButton button) {
        this.button = button;
    }

    public CheckedObservable() {
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        // The qtr listener reaches the observer through onSubscribe before it is set on the
        // button, so the observer holds its handle before any change callback arrives.
        if (lzl.a(observer)) {
            qtr checkedChangeListener = new qtr(this.button, observer);
            observer.onSubscribe(checkedChangeListener);
            this.button.setOnCheckedChangeListener(checkedChangeListener);
        }
        ((Observer2) observer).onNext(Boolean.valueOf(this.button.isChecked()));
    }

}
