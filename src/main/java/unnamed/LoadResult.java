package unnamed;

/** The result of a load that finished. */
public final class LoadResult {
    public static final LoadResult INSTANCE = new LoadResult();

    private LoadResult() {
    }

    @Override
    public final String toString() {
        return "LoadResult";
    }
}
