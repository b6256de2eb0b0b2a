/*
 * Provides a single shared instance of an empty BaseEmptyType subclass.
 */
package unnamed;

public final class DefaultExtension extends BaseEmptyType {

    public static final DefaultExtension INSTANCE = new DefaultExtension();
}
