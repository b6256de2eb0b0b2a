package unnamed;

import java.util.List;

/** Removes the entry from the list, if it is still there, and finishes it. */
final class ListRemoveTask implements Runnable {

  public ListRemoveTask(List views, PendingEntry view) {
    this.items = views;
    this.target = view;
  }

  @Override
  public final void run() {
    // The entry is finished only by the call that removes it, so a repeated run does nothing.
    if (items.contains(target)) {
      items.remove(target);
      PendingEntries.finish(target);
    }
  }

  final List items;
  final PendingEntry target;
}
