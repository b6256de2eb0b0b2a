package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A CoordinatorLayout behavior whose child follows one dependency view: subclasses say which view
 * they depend on and what changes when it moves.
 */
public abstract class CoordinatorViewBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
  public CoordinatorViewBehavior() {}

  public CoordinatorViewBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public abstract boolean dependsOn(View dependency);

  public abstract boolean onDependencyChanged(CoordinatorLayout parent, V child, View dependency);

  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
    return dependsOn(dependency);
  }

  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
    return onDependencyChanged(parent, child, dependency);
  }
}
