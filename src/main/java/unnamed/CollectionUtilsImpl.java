/*
 * Final concrete subclass of CollectionUtils that adds no members.
 */
package unnamed;

public final class CollectionUtilsImpl
        extends CollectionUtils {
}
