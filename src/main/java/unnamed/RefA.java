package unnamed;

/**
 * A stage of a lens result that passes through unchanged (TypeMapper2's kind 10); two of them are
 * equal when they are of one class (TypeEqualityComparator's kind 19).
 */
public abstract class RefA extends ResultStage {
}
