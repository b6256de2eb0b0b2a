/*
 * Wraps an array of Feature values as a FeatureContainer, keeping the array reference as given.
 */
package unnamed;

public final class FeatureArray implements FeatureContainer {
    public final Feature[] items;

    public FeatureArray(Feature[] features) {
        this.items = features;
    }
}
