package unnamed;

import java.util.List;

public final class IdleState4 extends LensImagesState {

    public final LensSource lensId;
    public final FileRef selected;
    public final List<ImageItem> images;

    public IdleState4(LensSource lensId, FileRef selected, List images, byte[] marker) {
        this.lensId = lensId;
        this.selected = selected;
        this.images = images;
    }

    @Override
    public final List<ImageItem> getImages() {
        return images;
    }

    @Override
    public final LensSource getLensId() {
        return lensId;
    }

    @Override
    public final FileRef getSelected() {
        return selected;
    }

    /**
     * Value equality over lensId, selected and images; each may be null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IdleState4)) {
                return false;
            }
            IdleState4 other = (IdleState4) obj;
            if (!Equality.areEqual(this.lensId, other.lensId) || !Equality.areEqual(this.selected, other.selected) || !Equality.areEqual(this.images, other.images)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // lensId and selected must be non-null here; only images is null-checked.
        int hashCode = this.lensId.hashCode() * 31;
        int hash = (hashCode + this.selected.hashCode()) * 31;
        List<ImageItem> imagesValue = this.images;
        return hash + (imagesValue != null ? imagesValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints as Idle(...), not as the class name.
        return "Idle(lensId=" + this.lensId + ", selected=" + this.selected + ", images=" + this.images + ")";
    }
}
