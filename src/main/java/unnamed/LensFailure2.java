/*
 * Value object pairing a lens request with the error it failed with; equality and hashing use
 * both.
 */
package unnamed;

public final class LensFailure2 extends ExceptionConverter {
    public final LensRequest lens;
    public final Throwable error;

    public LensFailure2(LensRequest lensRequest, Throwable error) {
        this.lens = lensRequest;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof LensFailure2) && Equality2.areEqual(this.lens, ((LensFailure2) other).lens) && Equality2.areEqual(this.error, ((LensFailure2) other).error);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        LensRequest lensRequest = this.lens;
        // A null lens hashes as 0, but error must be non-null or this throws. Example: lens hash 2
        // and error hash 5 give 2*31+5 = 67.
        return ((lensRequest != null ? lensRequest.hashCode() : 0) * 31) + this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(lens=" + this.lens + ", error=" + this.error + ")";
    }
}
