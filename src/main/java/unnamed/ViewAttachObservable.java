/*
 * Observable of a view's attach-state changes. After validating the observer, it creates an
 * AttachStateListener and hands it to the observer as its disposable, then registers it on the
 * view.
 */
package unnamed;

import android.view.View;

public final class ViewAttachObservable extends Observable3<UnitValue2> {
  public final View view;
  public final boolean emitInitial;

  public ViewAttachObservable(View view, boolean emitInitial) {
    this.view = view;
    this.emitInitial = emitInitial;
  }

  @Override
  public final void subscribeActual(Observer2<? super UnitValue2> observer) {
    if (!ValidationUtil.validate(observer)) {
      return;
    }
    AttachStateListener listener = new AttachStateListener(this.view, this.emitInitial, observer);
    // onSubscribe runs before registration, so the observer holds its handle before any event can
    // arrive.
    observer.onSubscribe(listener);
    this.view.addOnAttachStateChangeListener(listener);
  }
}
