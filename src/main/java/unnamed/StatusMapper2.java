/*
 * Turns each ServiceAvailabilityStatus into a LensAvailability. It pairs the lens source from the
 * check's context with the matching ApkAvailability constant.
 */
package unnamed;

public final class StatusMapper2<T, R> implements Function4 {
    public final AvailabilityCheck check;

    public StatusMapper2(AvailabilityCheck check) {
        this.check = check;
    }

    @Override
    public final Object apply(Object obj) {
        ApkAvailability availability;
        ServiceAvailabilityStatus serviceAvailabilityStatus = (ServiceAvailabilityStatus) obj;
        // The lens source is read fresh from the context on each call, before the status is
        // examined.
        LensSource lensSource = this.check.context.lensSource;
        // The mapping goes by ordinal position, so reordering the status constants changes the
        // result. Ordinal 0 becomes SUPPORTED_INSTALLED and ordinal 6 becomes UNKNOWN_TIMED_OUT.
        switch (serviceAvailabilityStatus.ordinal()) {
            case 0:
                availability = ApkAvailability.SUPPORTED_INSTALLED;
                break;
            case 1:
                availability = ApkAvailability.SUPPORTED_APK_TOO_OLD;
                break;
            case 2:
                availability = ApkAvailability.SUPPORTED_NOT_INSTALLED;
                break;
            case 3:
                availability = ApkAvailability.UNSUPPORTED;
                break;
            case 4:
                availability = ApkAvailability.UNKNOWN_CHECKING;
                break;
            case 5:
                availability = ApkAvailability.UNKNOWN_ERROR;
                break;
            case 6:
                availability = ApkAvailability.UNKNOWN_TIMED_OUT;
                break;
            default:
                // Any ordinal past 6 throws InvalidStateException instead of producing an
                // availability.
                throw new InvalidStateException();
        }
        return new LensAvailability(lensSource, availability);
    }
}
