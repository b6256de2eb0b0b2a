package unnamed;

import android.support.v7.widget.RecyclerView;

/** Applies the coverflow transformer to the list's items each time the list scrolls. */
public final class ScaleDecoration extends RecyclerView.OnScrollListener {
    public final RecyclerViewBinder transformer;

    public ScaleDecoration(RecyclerViewBinder transformer) {
        this.transformer = transformer;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.transformer.transform(recyclerView);
    }
}
