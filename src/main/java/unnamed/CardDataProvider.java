/*
 * Supplies a stream of optional network states and the currently selected state.
 */
package unnamed;

public interface CardDataProvider {

    public Observable3<OptionalValue2<NetworkState>> getItems();

    public NetworkState getSelected();
}
