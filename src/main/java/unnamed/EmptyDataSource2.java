package unnamed;

/** A data source with nothing in it, for a message that brings no data. */
public final class EmptyDataSource2 {
    public static final EmptyDataSource2 INSTANCE = new EmptyDataSource2();

    private EmptyDataSource2() {
    }

    @Override
    public final String toString() {
        return "EmptyDataSource2";
    }
}
