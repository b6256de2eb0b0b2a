package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are made and filled by the binder that the binder function picks for
 * each item. With a stable-id function the rows keep ids; with an equivalence and a differ a new
 * list is told to the view as the changes from the old one, else as a whole new list.
 */
public final class BindingAdapter<T, V extends View> extends RecyclerView.Adapter<BindingAdapter.Holder> {
  private final Function2<T, ? extends ItemViewBinder<T, ? extends V>> binderFunction;
  private final kah<? super T, ?> stableIdFunction;
  private final kaf<? super T> equivalence;
  private final ListDiffer<T> differ;
  /** The binders met so far; a binder's index is its rows' view type. */
  private final List<ItemViewBinder<T, ? extends V>> binders = new ArrayList<>();
  private List<T> items = new ArrayList<>();

  public BindingAdapter(
      Function2<T, ? extends ItemViewBinder<T, ? extends V>> binderFunction,
      kah<? super T, ?> stableIdFunction,
      kaf<? super T> equivalence,
      ListDiffer<T> differ) {
    this.binderFunction = binderFunction;
    this.stableIdFunction = stableIdFunction;
    this.equivalence = equivalence;
    this.differ = differ;
    setHasStableIds(stableIdFunction != null);
  }

  /** Shows the items in place of the ones shown before. */
  public void setItems(List<T> newItems) {
    List<T> oldItems = items;
    items = new ArrayList<>(newItems);
    if (equivalence != null && differ != null) {
      differ.dispatch(oldItems, items, equivalence, this);
    } else {
      notifyDataSetChanged();
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public long getItemId(int position) {
    return stableIdFunction == null ? RecyclerView.NO_ID : stableIdFunction.a(items.get(position)).hashCode();
  }

  @Override
  public int getItemViewType(int position) {
    ItemViewBinder<T, ? extends V> binder = binderFunction.apply(items.get(position));
    int type = binders.indexOf(binder);
    if (type < 0) {
      binders.add(binder);
      type = binders.size() - 1;
    }
    return type;
  }

  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new Holder(binders.get(viewType).createView(parent));
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onBindViewHolder(Holder holder, int position) {
    T item = items.get(position);
    ((ItemViewBinder<T, View>) binderFunction.apply(item)).bind(holder.itemView, item);
  }

  /** Holds a row view. */
  public static final class Holder extends RecyclerView.ViewHolder {
    Holder(View view) {
      super(view);
    }
  }
}
