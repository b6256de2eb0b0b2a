package unnamed;

/** A scroll selection: the adapter position of the item at the list's center. */
public final class SelectionImpl extends CallbackHolderBase {
    public final int position;

    public SelectionImpl(int position) {
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SelectionImpl && ((SelectionImpl) obj).position == position;
    }

    @Override
    public int hashCode() {
        return position;
    }
}
