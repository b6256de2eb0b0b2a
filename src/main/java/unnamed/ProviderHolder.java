/*
 * Type with no methods; DEFAULT is one shared PlaceholderMarker instance.
 */
package unnamed;

public interface ProviderHolder {
    ProviderHolder DEFAULT = new PlaceholderMarker();
}
