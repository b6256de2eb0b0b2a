package unnamed;

/**
 * The tracks chosen for a player's renderers, one entry a renderer (null where none is chosen).
 */
public final class TrackChoices {
    public final Object[] selections;

    public TrackChoices(Object... selections) {
        this.selections = selections;
    }
}
