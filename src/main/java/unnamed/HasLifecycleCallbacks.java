package unnamed;

/**
 * A fragment that hands out a traced lifecycle: the FragmentLifecycleRegistry that its observers see.
 * A class writes one of the names; each default hands on to the next.
 */
public interface HasLifecycleCallbacks {

  default FragmentLifecycleRegistry getTracedLifecycle() {
    return getFragmentLifecycle();
  }

  default FragmentLifecycleRegistry getFragmentLifecycle() {
    return getLifecycleCallbacks();
  }

  default FragmentLifecycleRegistry getLifecycleCallbacks() {
    return getLifecycleRegistry();
  }

  default FragmentLifecycleRegistry getLifecycleRegistry() {
    return getTraceLifecycle();
  }

  default FragmentLifecycleRegistry getTraceLifecycle() {
    return getTraceManager();
  }

  default FragmentLifecycleRegistry getTraceManager() {
    return ba();
  }

  default FragmentLifecycleRegistry ba() {
    return getTracedLifecycle();
  }
}
