package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Holds the listeners that ListenerNotifier tells of a change, under the list's own lock. */
public final class ListenerOwner {
  public final List<ListenerCallback> listeners = new ArrayList<>();
}
