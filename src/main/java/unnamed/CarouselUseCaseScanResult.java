/*
 * Immutable value that holds a scanned carousel use case and two change flags. Its equals,
 * hashCode and toString all cover the same three fields, so equal results always hash alike.
 */
package unnamed;

public final class CarouselUseCaseScanResult {

    public final Descriptor2 carouselUseCase;

    /** Whether the list changed. */
    public final boolean listChanged;

    /** Whether the selection changed. */
    public final boolean selectionChanged;

    public CarouselUseCaseScanResult(final Descriptor2 carouselUseCase, final boolean listChanged, final boolean selectionChanged) {
        this.carouselUseCase = carouselUseCase;
        this.listChanged = listChanged;
        this.selectionChanged = selectionChanged;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof CarouselUseCaseScanResult)) return false;

        final CarouselUseCaseScanResult other = (CarouselUseCaseScanResult) o;
        // The use case is compared null-safely, and both flags must match exactly.
        return ObjectsUtil.areEqual(this.carouselUseCase, other.carouselUseCase) &&
            this.listChanged == other.listChanged &&
            this.selectionChanged == other.selectionChanged;
    }

    @Override
    public final int hashCode() {
        // A null use case hashes as 0, and each flag adds 1 or 0. For example, null, true and
        // false give ((0*31+0)*31+1)*31+0 = 31.
        int result = 0;
        result = 31 * result + ((this.carouselUseCase == null) ? 0 : this.carouselUseCase.hashCode());
        result = 31 * result + (this.listChanged ? 1 : 0);
        result = 31 * result + (this.selectionChanged ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "CarouselUseCaseScanResult(carouselUseCase=" + this.carouselUseCase + ", listChanged=" + this.listChanged + ", selectionChanged=" + this.selectionChanged + ')';
    }
}
