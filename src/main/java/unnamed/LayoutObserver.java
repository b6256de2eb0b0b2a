/*
 * Sends UnitValue2.INSTANCE to the emitter on every global layout pass of the view. a() removes
 * this listener from the view's ViewTreeObserver.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutObserver extends qry implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Observer2<? super UnitValue2> emitter;

    public LayoutObserver(View view, Observer2<? super UnitValue2> emitter) {
        this.view = view;
        this.emitter = emitter;
    }

    @Override
    public final void a() {
        this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        // d is inherited from qry. Once it reads true, later layout passes no longer reach the
        // emitter.
        if (!d.get()) {
            this.emitter.onNext(UnitValue2.INSTANCE);
        }
    }

}
