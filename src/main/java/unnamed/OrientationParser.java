/*
 * Maps a name to an Orientation constant by case-insensitive comparison over all enum values,
 * returning the first match or HORIZONTAL when none matches.
 */
package unnamed;

public final class OrientationParser {
    /** Finds the orientation with the given name, ignoring case; falls back to horizontal. */
    public static final Orientation fromName(String name) {
        Orientation[] values = Orientation.values();
        int index = 0;

        Orientation match;
        while (true) {
            if (index >= values.length) {
                match = null;
                break;
            }

            match = values[index];
            if (StringUtils2.equalsIgnoreCaseNullSafe(match.name(), name)) {
                break;
            }

            ++index;
        }

        // Example: "horizontal" and "HORIZONTAL" both match HORIZONTAL directly; a name matching
        // no constant also ends here as HORIZONTAL.
        if (match == null) {
            match = Orientation.HORIZONTAL;
        }

        return match;
    }
}
