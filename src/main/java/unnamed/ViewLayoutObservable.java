package unnamed;

import android.view.View;

public final class ViewLayoutObservable extends Observable3<UnitValue2> {
   public final View view;

   public ViewLayoutObservable(View view) {
      this.view = view;
   }

   @Override
   public final void subscribeActual(Observer2<? super UnitValue2> observer) {
      if (!ValidationUtil.validate(observer)) {
         return;
      }

      // The observer receives the listener before registration, so it can dispose before any
      // layout pass arrives.
      LayoutObserver listener = new LayoutObserver(this.view, observer);
      observer.onSubscribe(listener);
      this.view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
   }
}
