package unnamed;

/**
 * The query criteria that select the one lens whose id is the key (ItemFilter keeps those; PairTransform
 * asks a lens repository for it).
 */
public final class TargetHolder extends LongHasher {
    public final LensSource key;

    public TargetHolder(LensSource key) {
        this.key = key;
    }
}
