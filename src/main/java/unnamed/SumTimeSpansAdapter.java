/*
 * Exposes Kotlin's CollectionsKt.sumOfLong as a Transformer2. transform casts its argument to
 * Iterable and returns the boxed Long sum, so [3, 4] gives 7.
 */
package unnamed;

public final class SumTimeSpansAdapter extends FunctionReference implements Transformer2 {
    public static final SumTimeSpansAdapter INSTANCE = new SumTimeSpansAdapter();

    public SumTimeSpansAdapter() {
        // Describes the referenced function: arity 1, its owning class, its name and its JVM
        // signature.
        super(1, kotlin.collections.CollectionsKt.class, "sumOfLong", "sumOfLong(Ljava/lang/Iterable;)J", 1);
    }

    @Override
    public final Object transform(Object iterable) {
        Iterable timeSpans = (Iterable) iterable;
        return kotlin.collections.CollectionsKt.sumOfLong(timeSpans);
    }
}
