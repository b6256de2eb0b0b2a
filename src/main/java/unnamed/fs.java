package unnamed;

import androidx.fragment.app.FragmentManager;
import java.util.List;

/**
 * The served androidx fragment manager under the short names that the app's code calls: D and E
 * find a fragment by container id or tag, e begins a transaction, H lists the fragments, M tells
 * whether the state is saved.
 */
public final class fs {
  public final FragmentManager manager;

  public fs(FragmentManager manager) {
    this.manager = manager;
  }

  public final es D(int id) {
    return (es) manager.findFragmentById(id);
  }

  public final es E(String tag) {
    return (es) manager.findFragmentByTag(tag);
  }

  public final gc e() {
    return new gc(manager.beginTransaction());
  }

  @SuppressWarnings("unchecked")
  public final List<es> H() {
    return (List<es>) (List<?>) manager.getFragments();
  }

  public final boolean M() {
    return manager.isStateSaved();
  }
}
