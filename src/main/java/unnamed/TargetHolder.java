package unnamed;

/** The query criteria that select the one lens whose id is the key (ItemFilter keeps those). */
public final class TargetHolder extends LongHasher {
    public final ActionId key;

    public TargetHolder(ActionId key) {
        this.key = key;
    }
}
