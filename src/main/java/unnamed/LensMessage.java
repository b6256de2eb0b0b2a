/*
 * Value object pairing a lens source with a fixed string id; equality, hashing and text are built
 * from both fields.
 */
package unnamed;

public final class LensMessage extends ViewObservables {
    public final LensSource lens;
    public final int stringId;

    public LensMessage(LensSource lensSource) {
        this.lens = lensSource;
        // Every instance gets the same constant stringId, so in practice equality depends on lens
        // alone.
        this.stringId = 2131951827;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LensMessage) {
                LensMessage lensMessage = (LensMessage) obj;
                return ObjectsUtil.equal(this.lens, lensMessage.lens) && this.stringId == lensMessage.stringId;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // lens.hashCode() is called directly, so hashing needs a non-null lens.
        return (this.lens.hashCode() * 31) + this.stringId;
    }

    @Override
    public final String toString() {
        // The lens is printed under the label lensId.
        StringBuilder sb = new StringBuilder("Message(lensId=");
        sb.append(this.lens);
        sb.append(", stringId=");
        sb.append(this.stringId);
        sb.append(')');
        return sb.toString();
    }
}
