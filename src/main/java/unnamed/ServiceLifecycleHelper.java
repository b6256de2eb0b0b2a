package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Moves a service's lifecycle registry on as the service's callbacks report its events. */
final class ServiceLifecycleHelper {
  final FragmentLifecycleRegistry lifecycle;

  ServiceLifecycleHelper(LifecycleOwner owner) {
    lifecycle = new FragmentLifecycleRegistry(owner);
  }

  final void dispatch(Lifecycle.Event event) {
    lifecycle.handleLifecycleEvent(event);
  }
}
