package unnamed;

/** The owner of a fragment host's lifecycle registry. */
public interface wk {
  FragmentLifecycleRegistry getLifecycleRegistry();
}
