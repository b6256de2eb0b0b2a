package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle that a fragment hands out to its observers. The fragment's own lifecycle passes each
 * of its events on to it through a TracedFragmentLifecycle, so that observers run inside the
 * fragment's trace.
 */
public class FragmentLifecycleRegistry extends LifecycleRegistry {

  public FragmentLifecycleRegistry(LifecycleOwner owner) {
    super(owner);
  }
}
