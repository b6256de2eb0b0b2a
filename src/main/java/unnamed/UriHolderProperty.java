/*
 * Singleton uri property whose transform reads getUri from a UriHolder; any other argument type
 * fails the cast.
 */
package unnamed;

public final class UriHolderProperty extends UriProperty {
    public static final Transformer INSTANCE = new UriHolderProperty();

    public UriHolderProperty() {
        super(UriHolder.class);
    }

    @Override
    public final Object transform(Object obj) {
        return ((UriHolder) obj).getUri();
    }
}
