package unnamed;

/** A failure that the lens engine reports to the current session. */
public abstract class Failure {
}
