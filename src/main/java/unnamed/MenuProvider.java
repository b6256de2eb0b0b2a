/*
 * Deprecated lifecycle owner that also exposes a FragmentLifecycleRegistry through getMenu.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

@Deprecated
public interface MenuProvider extends LifecycleOwner {
  FragmentLifecycleRegistry getMenu();
}
