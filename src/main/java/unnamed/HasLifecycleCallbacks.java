package unnamed;

/**
 * A fragment that hands out a traced lifecycle: the FragmentLifecycleRegistry that its observers see.
 */
public interface HasLifecycleCallbacks {

  FragmentLifecycleRegistry ba();
}
