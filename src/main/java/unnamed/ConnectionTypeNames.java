/*
 * Maps a NetworkType to a lowercase name by its ordinal.
 */
package unnamed;

public class ConnectionTypeNames {
    public static final String toName(NetworkType config) {
        String str;
        // Ordinal 0 gives mobile, 1 gives wifi, and 2 and 3 both give unknown. Any later constant
        // throws InvalidStateException, and a null config throws on ordinal().
        switch (config.ordinal()) {
            case 0:
                str = "mobile";
                break;
            case 1:
                str = "wifi";
                break;
            case 2:
            case 3:
                str = "unknown";
                break;
            default:
                throw new InvalidStateException();
        }
        return str;
    }
}
