/*
 * An immutable event that carries one non-null ColorFilterType, with equality, hashing and text
 * all derived from that filter alone.
 */
package unnamed;

final class ColorFilterChangedEvent extends ColorFilterEvent {
    private final ColorFilterType colorFilter;

    public ColorFilterChangedEvent(ColorFilterType colorFilter) {
        if (colorFilter == null) {
            throw new NullPointerException("Null colorFilter");
        }
        this.colorFilter = colorFilter;
    }

    @Override
    public ColorFilterType getColorFilter() {
        return this.colorFilter;
    }

    @Override
    public boolean equals(Object o) {
        // True for this same object, or for any ColorFilterEvent, not only this class, whose
        // filter is equal.
        if (o != this) {
            if (o instanceof ColorFilterEvent) {
                ColorFilterEvent that = (ColorFilterEvent) o;
                if (colorFilter.equals(that.getColorFilter())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return colorFilter.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        String swc = String.valueOf(colorFilter);
        // The capacity 37 is the length of the fixed text around the value; because the enum's
        // toString gives its code, AQUA prints as ColorFilterChangedEvent{colorFilter=8}.
        return new StringBuilder(swc.length() + 37).append("ColorFilterChangedEvent{colorFilter=").append(swc).append("}").toString();
    }
}
