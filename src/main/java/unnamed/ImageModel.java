package unnamed;

/** An image of the lens image picker: the file it shows, and whether it is the selected one. */
public class ImageModel implements PickerItem {
    public final FileRef fileRef;
    public final boolean selected;

    public ImageModel(FileRef fileRef, boolean selected) {
        this.fileRef = fileRef;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageModel && java.util.Objects.equals(fileRef, ((ImageModel) other).fileRef)
                && selected == ((ImageModel) other).selected;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(fileRef, selected);
    }
}
