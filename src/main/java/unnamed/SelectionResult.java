package unnamed;

/**
 * What a track selection gave a player: the tracks chosen for its renderers (c), and the
 * selector's own information on the selection, handed back to it once the selection is active.
 */
public final class SelectionResult {
    public final TrackChoices c;
    public final Object info;

    public SelectionResult(TrackChoices c, Object info) {
        this.c = c;
        this.info = info;
    }
}
