/*
 * Merges the tag lists that source1 fetches for a hasher with source2's debug-mode stream. Both
 * are fed into a CombineLatestStream whose combine function wraps a StateCombiner, and
 * TagListOperators.operator is applied to the result.
 */
package unnamed;

import java.util.List;

public final class CombinedSource implements TagListSource {

    public final TagListSource source1;
    public final Observable3<DebugMode> source2;

    public CombinedSource(TagListSource source1, Observable3<DebugMode> source2) {
        this.source1 = source1;
        this.source2 = source2;
    }

    @Override
    public final Collections2<List<LensRequest>> fetchTags(LongHasher hasher) {
        Collections2<List<LensRequest>> tags = source1.fetchTags(hasher);
        Collections2<DebugMode> debugModes = source2.toFlowable();
        StateCombiner combiner = new StateCombiner<>((char[][]) null);
        if (tags == null) {
            throw new NullPointerException("source1 is null");
        }
        Function4 combineFunction = Functions.combineFunction2(combiner);
        StreamSource[] sources = {tags, debugModes};
        int bufferSize = Collections2.BUFFER_SIZE;
        // The buffer size must be positive, and Checks.verifyPositive guards it before the stream
        // is built.
        Checks.verifyPositive(bufferSize, "bufferSize");
        return new CombineLatestStream<>(sources, combineFunction, bufferSize).applyOperator(TagListOperators.operator);
    }
}
