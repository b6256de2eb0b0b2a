package unnamed;

import java.util.List;
import java.util.Locale;

/** Reads the directives of the Cache-Control headers in a name/value list (see HeaderLists). */
public final class CacheControlParser {
    private CacheControlParser() {
    }

    /** The max-age that a Cache-Control header sets, or -1 when none does or its value is no number. */
    public static CacheDirectives parse(List<String> namesAndValues) {
        int maxAgeSeconds = -1;
        for (int i = 0; i + 1 < namesAndValues.size(); i += 2) {
            if (!"Cache-Control".equalsIgnoreCase(namesAndValues.get(i))) {
                continue;
            }
            for (String directive : namesAndValues.get(i + 1).split(",")) {
                String[] parts = directive.trim().split("=", 2);
                if (parts.length == 2 && parts[0].trim().toLowerCase(Locale.ROOT).equals("max-age")) {
                    try {
                        maxAgeSeconds = Integer.parseInt(parts[1].trim().replace("\"", ""));
                    } catch (NumberFormatException e) {
                        maxAgeSeconds = -1;
                    }
                }
            }
        }
        return new CacheDirectives(maxAgeSeconds);
    }
}
