package unnamed;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What MyersDiff found between an old and a new list: the runs of items that stand in both, and,
 * with moves detected, the items that only changed place. dispatchUpdatesTo tells an adapter the
 * removals, moves, insertions and changes that turn the old list into the new one.
 */
public final class Diff {
    /** Old item x stands at new position y: oldToNew[x] == y + 1 (0 when removed); newToOld the other way. */
    private final int[] oldToNew;
    private final int[] newToOld;
    /** The pairs whose contents differ, by old position. */
    private final boolean[] changed;
    private final int oldSize;
    private final int newSize;

    public Diff(Sequence seq, List<Edit> edits, int[] oldToNew, int[] newToOld, boolean detectMoves) {
        this.oldSize = seq.leftLength();
        this.newSize = seq.rightLength();
        this.oldToNew = oldToNew;
        this.newToOld = newToOld;
        Arrays.fill(oldToNew, 0);
        Arrays.fill(newToOld, 0);
        this.changed = new boolean[oldSize];
        for (Edit edit : edits) {
            for (int i = 0; i < edit.size; i++) {
                pair(seq, edit.x + i, edit.y + i);
            }
        }
        if (detectMoves) {
            for (int y = 0; y < newSize; y++) {
                for (int x = 0; x < oldSize && newToOld[y] == 0; x++) {
                    if (oldToNew[x] == 0 && seq.elementsEqual(x, y)) {
                        pair(seq, x, y);
                    }
                }
            }
        }
    }

    private void pair(Sequence seq, int x, int y) {
        oldToNew[x] = y + 1;
        newToOld[y] = x + 1;
        changed[x] = !seq.contentsEqual(x, y);
    }

    /** Tells the adapter, in order, each update that turns the old list into the new one. */
    public final void dispatchUpdatesTo(RecyclerAdapter<?> adapter) {
        // The old items still in the adapter, by old position, in the adapter's current order.
        List<Integer> current = new ArrayList<>();
        for (int x = 0; x < oldSize; x++) {
            current.add(x);
        }
        // Removals from the end, so that the positions before them stay valid.
        for (int x = oldSize - 1; x >= 0; x--) {
            if (oldToNew[x] == 0) {
                int end = x;
                while (x > 0 && oldToNew[x - 1] == 0) {
                    x--;
                }
                current.subList(x, end + 1).clear();
                adapter.notifyItemRangeRemoved(x, end - x + 1);
            }
        }
        // Then each new position in turn: an inserted item, or a kept one brought to its place.
        for (int y = 0; y < newSize; y++) {
            if (newToOld[y] == 0) {
                int start = y;
                while (y + 1 < newSize && newToOld[y + 1] == 0) {
                    y++;
                }
                for (int i = start; i <= y; i++) {
                    current.add(i, -1);
                }
                adapter.notifyItemRangeInserted(start, y - start + 1);
                continue;
            }
            int from = current.indexOf(newToOld[y] - 1);
            if (from != y) {
                current.add(y, current.remove(from));
                adapter.notifyItemMoved(from, y);
            }
        }
        // Last, the kept items whose contents changed, at their new positions.
        for (int y = 0; y < newSize; y++) {
            if (newToOld[y] != 0 && changed[newToOld[y] - 1]) {
                int start = y;
                while (y + 1 < newSize && newToOld[y + 1] != 0 && changed[newToOld[y + 1] - 1]) {
                    y++;
                }
                adapter.notifyItemRangeChanged(start, y - start + 1);
            }
        }
    }
}
