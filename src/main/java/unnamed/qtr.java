package unnamed;

import android.widget.CompoundButton;

/** Hands each change of a button's checked state to an observer until it is disposed. */
public final class qtr extends qry implements CompoundButton.OnCheckedChangeListener {
    public final CompoundButton view;
    public final Observer2 observer;

    public qtr(CompoundButton view, Observer2 observer) {
        this.view = view;
        this.observer = observer;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isDisposed()) {
            this.observer.onNext(isChecked);
        }
    }

    @Override
    public final void a() {
        this.view.setOnCheckedChangeListener(null);
    }
}
