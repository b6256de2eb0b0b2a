package unnamed;

import android.view.View;

/** The parts of a BindingAdapter, set one by one before it is made. */
public final class AdapterBuilder<T> {
  public Function2<T, ? extends ItemViewBinder<T, ? extends View>> binderFunction;
  public kah<? super T, ?> stableIdFunction;
  public kaf<? super T> equivalence;
  public ListDiffer<T> differ;
}
