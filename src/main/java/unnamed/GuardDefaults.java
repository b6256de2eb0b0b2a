package unnamed;

/** The default guard, beside Deactivated2 and HiddenState2: ModeMapper matches it by equality. */
public final class GuardDefaults extends StringGuard {
    public static final GuardDefaults DEFAULT = new GuardDefaults();
}
