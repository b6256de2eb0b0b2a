/*
 * A state with no attachment: every instance equals every other, hashes to 0, and prints with a
 * null attachment.
 */
package unnamed;

public final class ShownLensAttachment extends LensAttachmentState {

    // The lens attachment of this state is always null.
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShownLensAttachment)) {
            return false;
        }
        // The result compares two nulls and depends on no instance data, so it is the same for any
        // pair of instances.
        return ObjectsUtil.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Shown(lensAttachment=" + ((Object) null) + ")";
    }

}
