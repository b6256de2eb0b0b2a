package unnamed;

public abstract class ProviderBase2 {

    /**
     * Subclasses supply the ActionId; this base holds no state.
     */
    public abstract ActionId getProvider();
}
