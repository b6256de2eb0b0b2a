/*
 * Pairs the FilterRequest2 given at construction with each Response2 it receives and returns a
 * TypedPair. The constructor that takes bytes sets variant 1, but both variants build the same
 * pair.
 */
package unnamed;

public final class ResultMapper7<T, R> implements Function4 {
    public final FilterRequest2 source;
    private int variant;

    public ResultMapper7(FilterRequest2 source) {
        this.variant = 0;
        this.source = source;
    }

    public ResultMapper7(FilterRequest2 source, byte[] bytes) {
        this.variant = 1;
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return new TypedPair<>(this.source, (Response2) obj);
            default:
                return new TypedPair<>(this.source, (Response2) obj);
        }
    }
}
