package unnamed;

import android.os.Bundle;

/**
 * The component of one fragment: built by the fragment's component manager from its activity's
 * component, it hands the fragment's peer the fragment, its arguments and what the fragment scope
 * makes, and reaches the activity's and the application's bindings through activityComponent.
 */
public final class FragmentComponent implements ComponentMarker {
  public final ActivityScopeComponent activityComponent;
  public final es fragment;
  /** Hands out the bound fragment. */
  public final Provider6<es> fragmentProvider;
  /** A provider cache slot that the fragment's views fill on first use. */
  public volatile Provider6 fragmentComponentProvider;

  public FragmentComponent(ActivityScopeComponent activityComponent, es fragment) {
    this.activityComponent = activityComponent;
    this.fragment = fragment;
    this.fragmentProvider = new Provider6<es>() {
      @Override
      public es get() {
        return fragment;
      }
    };
  }

  /** The fragment's arguments; a fragment made without them fails here. */
  public final Bundle arguments() {
    Bundle arguments = fragment.getArguments();
    ModuleFactories.checkNotNullFromProvides(arguments);
    return arguments;
  }

  public final FadeAnimations fadeAnimations() {
    return new FadeAnimations(activityComponent.getTracer());
  }

  public final ModeStringProvider modeStringProvider() {
    return new ModeStringProvider(activityComponent.getActivity());
  }

  public final PlayStoreIntentFactory playStoreIntentFactory() {
    return new PlayStoreIntentFactory(activityComponent.getActivity());
  }
}
