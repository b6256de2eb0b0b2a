package unnamed;

import java.util.Locale;

/** Formats a thread name pattern such as "pool-%d" with the thread's number. */
public final class NameFormatter {
    private NameFormatter() {
    }

    public static String format(String format, long number) {
        return String.format(Locale.ROOT, format, number);
    }
}
