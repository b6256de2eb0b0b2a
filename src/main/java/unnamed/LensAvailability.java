package unnamed;

/** Whether the service that a lens needs is available, for that lens. */
public final class LensAvailability {
    public final LensSource lensSource;
    public final ApkAvailability availability;

    public LensAvailability(LensSource lensSource, ApkAvailability availability) {
        this.lensSource = lensSource;
        this.availability = availability;
    }
}
