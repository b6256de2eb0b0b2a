package unnamed;

/** The guard state in which notifications are hidden (beside Deactivated2). */
public final class ActivatedState extends StringGuard {
}
