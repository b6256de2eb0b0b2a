package unnamed;

/** What ModeMapper gives for frame sizes that carry no text sizes. */
public final class NoFrameSizes {
    public final boolean empty;

    public NoFrameSizes(boolean empty) {
        this.empty = empty;
    }
}
