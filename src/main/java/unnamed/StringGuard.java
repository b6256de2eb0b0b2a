/*
 * Static helper that passes any non-null string to StringUtils2.isBlank and ignores null.
 */
package unnamed;

public class StringGuard {
    public static final void checkString(String str) {
        if (str != null) {
            StringUtils2.isBlank(str);
        }
    }
}
