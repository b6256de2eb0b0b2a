package unnamed;

/** Checks whether the running flow is compatible with the permission screens. */
public final class FlowCompatibilityChecker {
}
