package unnamed;

/** A kind of duration, such as eras, named for messages and equality. */
public final class DurationKind {
    public static final DurationKind ERAS = new DurationKind("eras");

    public final String name;

    public DurationKind(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
