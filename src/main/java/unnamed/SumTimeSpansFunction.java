/*
 * Function object that sums an Iterable of Long values with Kotlin's sumOfLong, so an empty
 * iterable gives 0; the super call records the target's owner, name and signature.
 */
package unnamed;

public final class SumTimeSpansFunction extends FunctionReference implements Transformer2 {
    public static final SumTimeSpansFunction INSTANCE = new SumTimeSpansFunction();

    public SumTimeSpansFunction() {
        super(1, kotlin.collections.CollectionsKt.class, "sumOfLong", "sumOfLong(Ljava/lang/Iterable;)J", 1);
    }

    @Override
    public final Object transform(Object obj) {
        return Long.valueOf(kotlin.collections.CollectionsKt.sumOfLong((Iterable) obj));
    }
}
