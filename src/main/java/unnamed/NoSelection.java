package unnamed;

/** No source is selected: the transformers hand on an empty stream. */
public final class NoSelection extends SourceSelection {
    public static final NoSelection INSTANCE = new NoSelection();

    private NoSelection() {
    }
}
