package unnamed;

/** What the sync manager keeps for one ConstraintType: the source that tells whether it is met. */
public interface ConstraintHandler {
}
