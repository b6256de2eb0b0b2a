package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** The view model factory of an injected account fragment (see aj). */
public class ViewModelCreator extends aj {
  public ViewModelCreator(ViewModelProvider.Factory delegate) {
    super(delegate);
  }
}
