package unnamed;

import android.view.View;

final class ViewAttachListener implements View.OnAttachStateChangeListener {
    final View view;

    public ViewAttachListener(View view) {
        this.view = view;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Removes itself first, so jl.U runs on the first attach only.
        this.view.removeOnAttachStateChangeListener(this);
        jl.U(this.view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
