/*
 * A UI state made of a lens source, the selected item and a collection of images, held in final
 * fields, with equals, hashCode and toString based on all three fields.
 */
package unnamed;

import java.util.Collection;

public final class ProcessingState2 extends LensUiState {
    public final LensSource lensId;
    public final DualProvider selected;
    public final Collection<DualProvider> images;

    public ProcessingState2(LensSource lensId, DualProvider selected, Collection<? extends DualProvider> images) {
        super();
        this.lensId = lensId;
        this.selected = selected;
        this.images = (Collection<DualProvider>) images;
    }

    @Override
    public final DualProvider getSelected() {
        return this.selected;
    }

    @Override
    public final boolean equals(Object other) {
        if(((Object)this) != other) {
            if(other instanceof ProcessingState2) {
                // Equal only when the other object is a ProcessingState2 and all three fields
                // match under ObjectsUtil.areEqual.
                if((ObjectsUtil.areEqual(this.lensId, ((ProcessingState2)other).lensId)) && (ObjectsUtil.areEqual(this.selected, ((ProcessingState2)other).selected)) && (ObjectsUtil.areEqual(this.images, ((ProcessingState2)other).images))) {
                    return true;
                }

                return false;
            }
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes with the multiplier 31 and uses 0 for a null selected or
        // images. For example, lensId hash 1, selected null and images hash 2 give (1 * 31 + 0) *
        // 31 + 2 = 963. A null lensId throws here.
        return ((this.lensId.hashCode() * 0x1F + (this.selected == null ? 0 : this.selected.hashCode())) * 0x1F + (this.images == null ? 0 : this.images.hashCode()));
    }

    @Override
    public final String toString() {
        // Prints in the form Processing(lensId=..., selected=..., images=...), using each field's
        // own toString.
        return "Processing(lensId=" + this.lensId + ", selected=" + this.selected + ", images=" + this.images + ")";
    }
}
