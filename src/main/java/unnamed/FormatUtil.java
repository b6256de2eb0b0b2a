package unnamed;

import java.util.Locale;

/** Formats names and messages alike on every device: with the US locale. */
public final class FormatUtil {
    private FormatUtil() {
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
