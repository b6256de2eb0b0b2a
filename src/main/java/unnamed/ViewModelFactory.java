package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** The view model factory of an injected fragment, under the name that its base classes give it. */
public class ViewModelFactory extends aj {
  public ViewModelFactory(ViewModelProvider.Factory delegate) {
    super(delegate);
  }
}
