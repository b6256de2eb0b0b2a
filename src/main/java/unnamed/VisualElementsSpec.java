package unnamed;

/**
 * Data structure that describes an element to log.
 */
public final class VisualElementsSpec {
    public final lhk builder;

    private VisualElementsSpec(lhk builder) {
        // The element id must be nonzero.
        kbg.e(((kqf) builder.b).c != 0);
        this.builder = builder;
    }

    /**
     * Returns a new {@link VisualElementsSpec} for an element with the given ID.
     */
    public static VisualElementsSpec create(int id) {
        lhk builder = kqf.e.m();
        if (builder.c) {
            builder.p();
            builder.c = false;
        }
        kqf elementIdentifier = (kqf) builder.b;
        // Bit 8 marks the id as set. create(0) fails the constructor's nonzero check.
        elementIdentifier.a |= 8;
        elementIdentifier.c = id;
        return new VisualElementsSpec(builder);
    }
}
