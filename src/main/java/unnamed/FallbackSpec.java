/*
 * Pairs a current Spec with a fallback Spec, compared and hashed by both.
 */
package unnamed;

public final class FallbackSpec extends Spec {
    public final Spec current;
    public final Spec fallback;

    public FallbackSpec(Spec spec, Spec spec2) {
        // The description is built from both descriptions, for example "Fallback[A, B]"; a null
        // argument fails here when its description is read.
        super("Fallback[" + spec.description + ", " + spec2.description + "]");
        this.current = spec;
        this.fallback = spec2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof FallbackSpec) && ObjectsUtil.equal(this.current, ((FallbackSpec) obj).current) && ObjectsUtil.equal(this.fallback, ((FallbackSpec) obj).fallback)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination of the two hashes; either field being null makes this
        // throw NullPointerException.
        return (this.current.hashCode() * 31) + this.fallback.hashCode();
    }

    @Override
    public final String toString() {
        return "WithFallback(current=" + this.current + this.fallback + ")";
    }
}
