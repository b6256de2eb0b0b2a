/*
 * On each event, installs a touch listener on the view that feeds a new gesture detector built
 * with a TapGestureListener for this binder and the emitter. It then ties a Disposable wrapping an
 * ActionWrapper2 for this binder to the emitter.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.View;

public final class ViewTouchBinder implements ActionListener {

    public final GestureHost host;
    public final View view;

    public ViewTouchBinder(GestureHost actionHost, View tapView) {
        this.host = actionHost;
        this.view = tapView;
    }

    @Override
    public final void onEvent(ViewObserver emitter) {
        Object detector = GestureRegistry.instance.createDetector(view.getContext(), new TapGestureListener(this, emitter));
        view.setOnTouchListener(new TouchListener((GestureDetector) detector));

        Action action = new ActionWrapper2(this);
        Disposable wrapper = ActionFactory.create(action);
        DisposableHelper.set(emitter, wrapper);
    }
}
