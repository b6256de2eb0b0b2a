package unnamed;

import android.util.SparseArray;
import java.util.ArrayList;
import java.util.List;

/**
 * Cuts an adapter's list into sections, in the order of their indices: the adapter shows the items
 * of the visible sections one after the other, and is told again whenever a section changes.
 */
public final class SectionedList<T> {
  private final BindingAdapter<T, ?> adapter;
  private final SparseArray<ListSection<T>> sections = new SparseArray<>();

  public SectionedList(BindingAdapter<T, ?> adapter) {
    this.adapter = adapter;
  }

  /** The section at the index, made empty and visible on first use. */
  public <S extends T> ListSection<S> a(int index) {
    ListSection<T> section = sections.get(index);
    if (section == null) {
      section = new ListSection<>(this);
      sections.put(index, section);
    }
    @SuppressWarnings("unchecked")
    ListSection<S> typed = (ListSection<S>) section;
    return typed;
  }

  void update() {
    List<T> items = new ArrayList<>();
    for (int i = 0; i < sections.size(); i++) {
      ListSection<T> section = sections.valueAt(i);
      if (section.visible) {
        items.addAll(section.items);
      }
    }
    adapter.setItems(items);
  }
}
