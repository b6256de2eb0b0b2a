package unnamed;

public abstract class ProviderBase2 {

    /**
     * Subclasses supply the id of the filter that the hint is for; this base holds no state.
     */
    public abstract LensSource filterId();
}
