package unnamed;

/** Compares an old and a new list for a list update: sizes (d, c), same item (b), same contents (a). */
public abstract class nf {
    public abstract int d();

    public abstract int c();

    public abstract boolean a(int oldItemPosition, int newItemPosition);

    public abstract boolean b(int oldItemPosition, int newItemPosition);
}
