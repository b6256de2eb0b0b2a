package unnamed;

/** A position in a list; TypeEqualityComparator's kind 17 compares two by their position alone. */
public final class Pointer {
    public final int position;

    public Pointer(int position) {
        this.position = position;
    }
}
