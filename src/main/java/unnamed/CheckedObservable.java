package unnamed;

import android.widget.CompoundButton;

public final class CheckedObservable<T> extends tgg<T> {

    public CompoundButton button;

    public CheckedObservable(CompoundButton button) {
        this.button = button;
    }

    public CheckedObservable() {
    }

    @Override
    public final void a(moa<? super T> observer) {
        if (lzl.a(observer)) {
            qtr checkedChangeListener = new qtr(this.button, (moa) observer);
            observer.b(checkedChangeListener);
            this.button.setOnCheckedChangeListener(checkedChangeListener);
        }
        ((moa) observer).e(Boolean.valueOf(this.button.isChecked()));
    }

}
