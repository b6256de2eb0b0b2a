package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * The view model factory of an injected fragment: it creates each view model through the factory
 * that the fragment gives by default, which hands the fragment's arguments to its saved state.
 */
public class aj implements ViewModelProvider.Factory {
  private final ViewModelProvider.Factory delegate;

  public aj(ViewModelProvider.Factory delegate) {
    this.delegate = delegate;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    return delegate.create(modelClass);
  }
}
