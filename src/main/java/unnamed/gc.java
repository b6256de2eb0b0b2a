package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * A transaction of the served androidx fragment manager under the short names that the app's code
 * calls: n/o/p add a fragment (to a container view, with or without a tag), s/t replace the
 * fragments of a container, k removes one, l makes one the primary navigation fragment, b commits.
 */
public final class gc {
  private final FragmentTransaction transaction;

  public gc(FragmentTransaction transaction) {
    this.transaction = transaction;
  }

  public final gc n(int containerViewId, Fragment fragment) {
    transaction.add(containerViewId, fragment);
    return this;
  }

  public final gc o(int containerViewId, Fragment fragment, String tag) {
    transaction.add(containerViewId, fragment, tag);
    return this;
  }

  public final gc p(Fragment fragment, String tag) {
    transaction.add(fragment, tag);
    return this;
  }

  public final gc s(int containerViewId, Fragment fragment, String tag) {
    transaction.replace(containerViewId, fragment, tag);
    return this;
  }

  public final gc t(int containerViewId, Fragment fragment) {
    transaction.replace(containerViewId, fragment);
    return this;
  }

  public final gc k(Fragment fragment) {
    transaction.remove(fragment);
    return this;
  }

  public final gc l(Fragment fragment) {
    transaction.setPrimaryNavigationFragment(fragment);
    return this;
  }

  /** Commits at once: ResultsFragment reads the NavController of the host it has just added. */
  public final void b() {
    transaction.commitNow();
  }
}
