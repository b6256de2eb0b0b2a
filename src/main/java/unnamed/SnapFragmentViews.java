package unnamed;

/**
 * The snap screen's child fragments, added and found through the fragment's FragmentTransactions:
 * initViews adds the full-screen settings fragment when it is not there yet.
 */
public final class SnapFragmentViews {
  public final FragmentTransactions childFragments;
  public final FragmentTransactions viewFinder;

  public SnapFragmentViews(FragmentTransactions fragments) {
    this.childFragments = fragments;
    this.viewFinder = fragments;
  }

  public final void initViews() {
    childFragments.addMainFragment();
  }
}
