package unnamed;

import android.text.Layout;

public final class TextStyle {
    public boolean hasColor;
    public int color;
    public int bold;
    public int italic;
    public int weight;
    public int variant;
    public Layout.Alignment alignment;
    public int sizeSource;
    public float sizeValue;
    public String fontFamily;
    public boolean hasFontSize;
    public int fontSize;
    public String language;

    /**
     * -1 marks weight, variant, bold, italic and sizeSource as unset.
     */
    public TextStyle() {
        this.weight = -1;
        this.variant = -1;
        this.bold = -1;
        this.italic = -1;
        this.sizeSource = -1;
    }

    public final int getStyle() {
        // Returns -1 when neither bold nor italic is set. Otherwise bit 1 means bold and bit 2
        // means italic; bold=1 with italic=0 gives 1, and both set gives 3.
        return this.bold == -1 && this.italic == -1 ? -1 : (this.bold == 1 ? 1 : 0) | (this.italic == 1 ? 2 : 0);
    }

    /**
     * Copies from other only into fields still unset here, so values already set win. A null other
     * changes nothing.
     */
    public final void mergeFrom(TextStyle other) {
        if (other != null) {
            // color has no sentinel value, so hasColor records whether it is set.
            if (!this.hasColor && other.hasColor) {
                int otherColor = other.color;
                AbstractEvent.checkArgument(true);
                this.color = otherColor;
                this.hasColor = true;
            }

            if (this.bold == -1) {
                this.bold = other.bold;
            }

            if (this.italic == -1) {
                this.italic = other.italic;
            }

            if (this.fontFamily == null) {
                this.fontFamily = other.fontFamily;
            }

            if (this.weight == -1) {
                this.weight = other.weight;
            }

            if (this.variant == -1) {
                this.variant = other.variant;
            }

            if (this.alignment == null) {
                this.alignment = other.alignment;
            }

            // sizeValue is copied together with sizeSource, so the two never come from different
            // styles.
            if (this.sizeSource == -1) {
                this.sizeSource = other.sizeSource;
                this.sizeValue = other.sizeValue;
            }

            if (!this.hasFontSize && other.hasFontSize) {
                this.fontSize = other.fontSize;
                this.hasFontSize = true;
            }

        }
    }
}
