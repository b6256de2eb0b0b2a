package unnamed;

public final class StringUtil {
    private StringUtil() {
    }

    /**
     * Whether text holds the whole of expected starting at position.
     */
    public static boolean matches(CharSequence text, int position, String expected) {
        int length = expected.length();
        if (position < 0 || text.length() - position < length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (text.charAt(position + i) != expected.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
