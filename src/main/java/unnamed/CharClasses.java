package unnamed;

/** Char tests used by the string helpers. */
public final class CharClasses {

    private CharClasses() {
    }

    /** Whitespace in Java's sense or a Unicode space, such as a no-break space. */
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** Exact, case-sensitive comparison of two chars. */
    public static boolean charsEqual(char c, char other) {
        return c == other;
    }
}
