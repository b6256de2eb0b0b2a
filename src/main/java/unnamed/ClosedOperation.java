package unnamed;

/** The operation that stands in for a not-animated icon when it must close first. */
public final class ClosedOperation extends Operation {
    public static final ClosedOperation INSTANCE = new ClosedOperation();

    @Override
    public final Operation transform(Rectangle rectangle) {
        return this;
    }
}
