package unnamed;

/** The carousel's intent to add a lens. */
public final class LensAddRequest extends Closeables {
    public final LensModel lens;

    public LensAddRequest(LensModel lens) {
        this.lens = lens;
    }
}
