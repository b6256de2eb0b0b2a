/*
 * Holds one SyncListener fixed at construction and returns it from getProvider.
 */
package unnamed;

public final class ValueHolder5 implements ProviderHolder2 {
    public final SyncListener value;

    public ValueHolder5(SyncListener syncListener) {
        this.value = syncListener;
    }

    @Override 
    public final SyncListener getProvider() {
        return value;
    }
}
