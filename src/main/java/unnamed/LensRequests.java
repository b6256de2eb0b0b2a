package unnamed;

/** Makes selection requests for a lens. */
public final class LensRequests {
    private LensRequests() {
    }

    /** A request that selects (or not) the lens in the group. */
    public static SelectionRequest create(Object group, LensSource lens, boolean selected) {
        return new SelectionRequest(new RequestSelection(lens, group), selected);
    }
}
