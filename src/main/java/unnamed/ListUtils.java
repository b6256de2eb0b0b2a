package unnamed;

import java.util.List;

/** Adds values to a message's list, as ProtoLists does. */
public final class ListUtils {
  private ListUtils() {}

  public static void addAll(Iterable<?> values, List<?> list) {
    ProtoLists.addAll(values, list);
  }
}
