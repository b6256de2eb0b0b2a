package unnamed;

/** No lens is selected (the carousel's selection was cleared); all empty selections are equal. */
public final class EmptySelection implements InactiveSelection {
    @Override
    public boolean equals(Object other) {
        return other instanceof EmptySelection;
    }

    @Override
    public int hashCode() {
        return EmptySelection.class.hashCode();
    }

    @Override
    public String toString() {
        return "EmptySelection";
    }
}
