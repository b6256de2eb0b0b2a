/*
 * A single shared instance of a LongHashUtil subclass that adds no members.
 */
package unnamed;

public final class TypeConstants extends LongHashUtil {
    public static final TypeConstants instance = new TypeConstants();
}
