package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One section of a SectionedList: its items, and whether they are shown. */
public final class ListSection<T> {
  private final SectionedList<?> list;
  List<T> items = Collections.emptyList();
  boolean visible = true;

  ListSection(SectionedList<?> list) {
    this.list = list;
  }

  /** Makes the section hold the one item. */
  public void a(T item) {
    b(Collections.singletonList(item));
  }

  /** Makes the section hold the items. */
  public void b(List<? extends T> newItems) {
    items = new ArrayList<>(newItems);
    list.update();
  }

  /** Shows or hides the section's items. */
  public void c(boolean show) {
    if (visible != show) {
      visible = show;
      list.update();
    }
  }
}
