package unnamed;

/** A hint that shows the given text, and hides itself after a while when autoHide is set. */
public final class TextHint extends CollectionsUtil {
    public final String text;
    public final boolean autoHide;

    public TextHint(String text, boolean autoHide) {
        this.text = text;
        this.autoHide = autoHide;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof TextHint && ObjectsUtil.areEqual(this.text, ((TextHint) o).text)
                && this.autoHide == ((TextHint) o).autoHide;
    }

    @Override
    public final int hashCode() {
        return 31 * (this.text != null ? this.text.hashCode() : 0) + (this.autoHide ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Text(text=" + this.text + ", autoHide=" + this.autoHide + ")";
    }
}
