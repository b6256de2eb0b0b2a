package unnamed;

/** Told when a fragment attaches to a fragment host. */
public interface FragmentHostCallbacks {
  void onFragmentAttached(es fragment);
}
