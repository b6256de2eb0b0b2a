package unnamed;

/** What the primary scan event maps to (TypeMapper). */
public final class PrimaryScanResult {
    public static final PrimaryScanResult INSTANCE = new PrimaryScanResult();

    private PrimaryScanResult() {
    }
}
