package unnamed;

/**
 * The carousel turned off (from a DeactivateAction): it keeps the deactivation's origin, which the
 * carousel's mappers compare with "Camera".
 */
public final class SpecC extends Descriptor2 {
    public final String origin;

    public SpecC(String origin) {
        this.origin = origin;
    }

    @Override
    public final Object getTag() {
        return this.origin;
    }
}
