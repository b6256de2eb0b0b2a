package unnamed;

/** The hints of a lens that has neither a hint id nor hint translations (FilledHints holds them otherwise). */
public final class NoHints extends ResponseData {
    public static final NoHints INSTANCE = new NoHints();

    private NoHints() {
        super(UnknownValueSingleton.INSTANCE, java.util.Collections.emptyMap(), null);
    }
}
