/*
 * List contract that adds sorted insertion, indexed item lookup, copying and an unmodifiable view.
 */
package unnamed;

import java.util.List;

public interface SortableList extends List {

  void addSorted(ByteString2 element);

  Object getItem(int index);

  SortableList copy();

  List<?> asUnmodifiable();
}
