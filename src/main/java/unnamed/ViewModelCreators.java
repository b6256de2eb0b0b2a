package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** Makes the view model factory of an injected account fragment. */
public final class ViewModelCreators {
  private ViewModelCreators() {}

  public static ViewModelCreator forFragment(androidx.fragment.app.Fragment fragment, ViewModelProvider.Factory delegate) {
    return new ViewModelCreator(delegate);
  }
}
