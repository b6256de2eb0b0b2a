package unnamed;

/** A model that moves the text input view's selection to start..end. */
public final class SelectionUpdate extends ResponseParam {
    public final int start;
    public final int end;

    public SelectionUpdate(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
