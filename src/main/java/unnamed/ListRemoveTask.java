package unnamed;

import java.util.List;

/** Removes the entry from the list, if it is still there, and finishes it. */
final class ListRemoveTask implements Runnable {

  public ListRemoveTask(List views, gs view) {
    this.items = views;
    this.target = view;
  }

  @Override
  public final void run() {
    // The entry is finished only by the call that removes it, so a repeated run does nothing.
    if (items.contains(target)) {
      items.remove(target);
      epo.apply(target.e, target.a.N);
    }
  }

  final List items;
  final gs target;
}
