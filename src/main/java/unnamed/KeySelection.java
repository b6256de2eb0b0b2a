package unnamed;

/** The source of one key is selected. */
public final class KeySelection extends SourceSelection {
    public final StringPairKey key;

    public KeySelection(StringPairKey key) {
        this.key = key;
    }
}
