package unnamed;

/**
 * Builds the fragment component of one fragment under its activity's component: the fragment
 * component manager sets the fragment, then builds the component from both.
 */
public final class FragmentComponentBuilder {
  public final ActivityScopeComponent parentComponent;
  public es fragment;

  public FragmentComponentBuilder(ActivityScopeComponent parentComponent) {
    this.parentComponent = parentComponent;
  }
}
