package unnamed;

import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Gives a fragment the context that its component wraps around the fragment's inflater, and the view
 * model factory that wraps the fragment's default one.
 */
public final class FragmentContextProvider {

  private FragmentContextProvider() {}

  public static ContextWrapper createContext(LayoutInflater inflater, es fragment) {
    return ComponentManager.createContextWrapper(inflater, fragment);
  }

  public static ViewModelFactory wrap(androidx.fragment.app.Fragment fragment, ViewModelProvider.Factory delegate) {
    return new ViewModelFactory(delegate);
  }

  public static ViewModelFactory wrapFactory(androidx.fragment.app.Fragment fragment, ViewModelProvider.Factory delegate) {
    return wrap(fragment, delegate);
  }

  public static ViewModelFactory getFactory(androidx.fragment.app.Fragment fragment, ViewModelProvider.Factory delegate) {
    return wrap(fragment, delegate);
  }

  public static ViewModelFactory getFragmentFactory(androidx.fragment.app.Fragment fragment, ViewModelProvider.Factory delegate) {
    return wrap(fragment, delegate);
  }
}
