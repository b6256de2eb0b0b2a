package unnamed;

import android.content.ContextWrapper;
import android.view.LayoutInflater;

/** Gives a fragment the context that its component wraps around the fragment's inflater. */
public final class FragmentContextProvider {

  private FragmentContextProvider() {}

  public static ContextWrapper createContext(LayoutInflater inflater, es fragment) {
    return ComponentManager.createContextWrapper(inflater, fragment);
  }
}
