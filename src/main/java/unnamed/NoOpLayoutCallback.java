package unnamed;

import android.support.v7.widget.RecyclerView;

/** The carousel list's layout callback until its item sizes are known: it leaves the items as they are. */
public final class NoOpLayoutCallback implements RecyclerViewBinder {
    public static final NoOpLayoutCallback INSTANCE = new NoOpLayoutCallback();

    private NoOpLayoutCallback() {
    }

    @Override
    public final UnitValue2 transform(RecyclerView list) {
        return UnitValue2.INSTANCE;
    }
}
