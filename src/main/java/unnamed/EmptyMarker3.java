package unnamed;

/** A shared instance that its users only take hold of; they call no member of it. */
public final class EmptyMarker3 {
    public static final EmptyMarker3 INSTANCE = new EmptyMarker3();

    private EmptyMarker3() {
    }
}
