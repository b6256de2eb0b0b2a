package unnamed;

/** A lens is selected. */
public final class Selected extends LensSelectionState {
    public final String id;

    public Selected(String id) {
        this.id = id;
    }
}
