package unnamed;

/** How the calls of a method are hedged (MethodConfig.hedgingPolicy); UNSET where its service config gives none. */
public final class HedgingPolicy {
    public static final HedgingPolicy UNSET = new HedgingPolicy();
}
