package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** Makes the view model factory of an injected dialog fragment (see aj). */
public final class ViewModelFactories {
  private ViewModelFactories() {}

  public static ViewModelFactory create(androidx.fragment.app.Fragment fragment, ViewModelProvider.Factory delegate) {
    return new ViewModelFactory(delegate);
  }
}
