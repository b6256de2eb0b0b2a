/*
 * Tests whether value starts with key followed by a colon, as in "Name:".
 */
package unnamed;

public class HeaderMatcher {
    public static final boolean hasKeyPrefix(String value, String key) {
        return StringUtils2.startsWithIgnoreCase(value, key + ":", true);
    }
}
