/*
 * Immutable event naming a lens, the chosen option index and the option count. All three fields
 * decide equality, hashing and the toString text.
 */
package unnamed;

public final class LensOptionSelectedEvent extends AbstractEvent {
    public final String lensId;
    public final int optionsCount;
    public final int selectedOptionIndex;

    public LensOptionSelectedEvent(String str, int i, int i2) {
        this.lensId = str;
        this.selectedOptionIndex = i;
        this.optionsCount = i2;
    }

    @Override
    public final int hashCode() {
        String str = this.lensId;
        // Combines the fields with multiplier 31, counting a null lensId as 0. For example, null,
        // index 2 and count 5 give (0*31+2)*31+5 = 67.
        return ((((str != null ? str.hashCode() : 0) * 31) + this.selectedOptionIndex) * 31) + this.optionsCount;
    }

    @Override
    public final String toString() {
        return "OnLensOptionSelected(lensId=" + this.lensId + ", selectedOptionIndex=" + this.selectedOptionIndex + ", optionsCount=" + this.optionsCount + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return ((obj instanceof LensOptionSelectedEvent) && ObjectsUtil.equals(this.lensId, ((LensOptionSelectedEvent) obj).lensId) && this.selectedOptionIndex == ((LensOptionSelectedEvent) obj).selectedOptionIndex && this.optionsCount == ((LensOptionSelectedEvent) obj).optionsCount) ? true : false;
        } else {
            return true;
        }
    }
}
