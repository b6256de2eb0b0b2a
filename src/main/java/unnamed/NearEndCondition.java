package unnamed;

/** Tells whether a scrolled list has come near its end. */
public interface NearEndCondition {
    boolean isNearEnd();
}
