package unnamed;

/** The AR bar's state once it is deactivated: no tab, so no item and no badge shows. */
public final class NoBadgeState extends BaseCheck {
    public static final NoBadgeState INSTANCE = new NoBadgeState();

    private NoBadgeState() {
    }

    @Override
    public final String toString() {
        return "NoBadge";
    }
}
