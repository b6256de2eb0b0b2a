package unnamed;

/** The AR bar's primary scan event, beside SharedInstance. */
public final class PrimaryScanEvent extends ScanEvent {
    public static final PrimaryScanEvent INSTANCE = new PrimaryScanEvent();
}
