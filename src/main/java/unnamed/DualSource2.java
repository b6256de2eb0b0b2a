package unnamed;

/**
 * A source state that carries a kind: TypeEqualityComparator's kind 14 matches two of them by their
 * kind alone. (The name DualSource is the camera's stream configuration.)
 */
public final class DualSource2 extends EmptyBase2 {
    public final Object kind;

    public DualSource2(Object kind) {
        this.kind = kind;
    }
}
