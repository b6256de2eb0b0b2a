package unnamed;

import android.view.View;

/**
 * Listens to a view's attach state for a subscriber: with emitInitial the observer receives an item
 * each time the view is attached to its window, otherwise each time it is detached.
 */
public final class AttachStateListener extends qry implements View.OnAttachStateChangeListener {
    public final View view;
    public final boolean emitInitial;
    public final Observer2<? super UnitValue2> observer;

    public AttachStateListener(View view, boolean emitInitial, Observer2<? super UnitValue2> observer) {
        this.view = view;
        this.emitInitial = emitInitial;
        this.observer = observer;
    }

    @Override
    public final void a() {
        this.view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        if (this.emitInitial && !d.get()) {
            this.observer.onNext(UnitValue2.INSTANCE);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        if (!this.emitInitial && !d.get()) {
            this.observer.onNext(UnitValue2.INSTANCE);
        }
    }
}
