package unnamed;

/** What ModeMapper gives for the empty flag holder: no uri. */
public final class NoUriValue {
    public static final NoUriValue INSTANCE = new NoUriValue();

    private NoUriValue() {
    }
}
