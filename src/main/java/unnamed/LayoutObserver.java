package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutObserver extends qry implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final moa<? super sfr> emitter;

    public LayoutObserver(View view, moa<? super sfr> emitter) {
        this.view = view;
        this.emitter = emitter;
    }

    @Override
    public final void a() {
        // a() removes this listener from the view's tree observer.
        this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        // Events are emitted only while d.get() is false.
        if (!d.get()) {
            this.emitter.e(sfr.a);
        }
    }

}
