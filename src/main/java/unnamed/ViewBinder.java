package unnamed;

import android.view.View;

public interface ViewBinder<T extends View> {
    void bind(T t);

    /**
     * Id of the layout whose view bind() receives.
     */
    int getLayoutId();
}
