package unnamed;

import java.util.Objects;

/** A new carousel selection, and whether the lens was opened (true) or only selected (false). */
public final class SelectionUpdate2 {
    public final Selection selection;
    public final boolean opened;

    public SelectionUpdate2(Selection selection, boolean opened) {
        this.selection = selection;
        this.opened = opened;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectionUpdate2)) return false;
        SelectionUpdate2 that = (SelectionUpdate2) other;
        return opened == that.opened && Objects.equals(selection, that.selection);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(selection) * 31 + (opened ? 1 : 0);
    }
}
