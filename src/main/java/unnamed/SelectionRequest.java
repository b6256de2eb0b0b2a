package unnamed;

/** A request to select something: what it selects, and whether it is selected (ModeMapper mode 10). */
public final class SelectionRequest {
    public final RequestSelection selection;
    public final boolean selected;

    public SelectionRequest(RequestSelection selection, boolean selected) {
        this.selection = selection;
        this.selected = selected;
    }
}
