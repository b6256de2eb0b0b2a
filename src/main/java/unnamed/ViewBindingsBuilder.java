package unnamed;

import android.view.View;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/**
 * Builds a view's component, its {@link ViewBindings}, under the component of the fragment that the
 * view belongs to: Hilt's view component manager asks for it by either builder's name.
 */
public final class ViewBindingsBuilder implements ViewComponentBuilder, ViewWithFragmentComponentBuilder {
  private final FragmentComponent parentComponent;
  private View view;

  public ViewBindingsBuilder(FragmentComponent parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public ViewBindingsBuilder view(View view) {
    this.view = view;
    return this;
  }

  @Override
  public ViewBindings build() {
    return new ViewBindings(parentComponent, view);
  }
}
