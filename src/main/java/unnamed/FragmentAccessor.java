package unnamed;

import java.util.function.Supplier;

/** Hands out the fragment that a mixin or an image loader belongs to. */
public final class FragmentAccessor implements Supplier<Fragment> {
  public final Fragment fragment;

  public FragmentAccessor(Fragment fragment) {
    this.fragment = fragment;
  }

  public FragmentAccessor(Fragment fragment, Object unused) {
    this(fragment);
  }

  @Override
  public Fragment get() {
    return fragment;
  }
}
