package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

final class ViewAttachListener implements View.OnAttachStateChangeListener {
    final View view;

    public ViewAttachListener(View view) {
        this.view = view;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Removes itself first, so the insets are requested on the first attach only.
        this.view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(this.view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
