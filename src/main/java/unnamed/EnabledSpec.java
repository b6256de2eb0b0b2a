package unnamed;

/** The lenses' methods when enabled, beside DefaultSpec. */
public final class EnabledSpec extends LensesMethods {
    public static final EnabledSpec INSTANCE = new EnabledSpec();
}
