package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** A lifecycle owner whose lifecycle is a registry that callers can read the state of. */
public interface LifecycleHost extends LifecycleOwner {
  @Override
  FragmentLifecycleRegistry getLifecycle();
}
