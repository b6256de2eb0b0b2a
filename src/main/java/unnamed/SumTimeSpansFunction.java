package unnamed;

public final class SumTimeSpansFunction extends FunctionReference implements Transformer2 {
    public static final SumTimeSpansFunction INSTANCE = new SumTimeSpansFunction();

    public SumTimeSpansFunction() {
        super(1, TimeSpans.class, "sumTimeSpans", "sumTimeSpans(Ljava/lang/Iterable;)J", 1);
    }

    @Override
    public final Object transform(Object obj) {
        return Long.valueOf(TimeSpans.sumTimeSpans((Iterable) obj));
    }
}
