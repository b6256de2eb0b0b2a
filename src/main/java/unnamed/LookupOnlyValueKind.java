package unnamed;

/** A read that only looks a key up: a key that the store doesn't hold yet reads as empty. */
public final class LookupOnlyValueKind extends ValueKind {
}
