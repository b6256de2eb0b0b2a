package unnamed;

/** Asks the hint view to show (with a fade) or hide its hint. */
public final class HintVisibility extends CollectionsUtil {
    public final boolean visible;

    public HintVisibility(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof HintVisibility && this.visible == ((HintVisibility) o).visible);
    }

    @Override
    public final int hashCode() {
        return this.visible ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "Visibility(visible=" + this.visible + ")";
    }
}
