package unnamed;

/** A key with the placeholder shown for it; StateCombiner.PLACEHOLDER keeps the key and takes the new placeholder. */
public final class PlaceholderState {
    public final Object key;
    public final EmptyPlaceholder placeholder;

    public PlaceholderState(Object key, EmptyPlaceholder placeholder, byte[] marker) {
        this.key = key;
        this.placeholder = placeholder;
    }
}
