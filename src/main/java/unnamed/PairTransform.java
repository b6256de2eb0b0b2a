/*
 * Combines two LensSource values: float-array tags fetched for the second are wrapped as an
 * optional and flat-mapped through a SwitchMapper built on the first; other argument types throw
 * ClassCastException.
 */
package unnamed;

public final class PairTransform implements BinaryFunction {

    public final TagListSource source;

    public PairTransform(TagListSource source) {
        this.source = source;
    }

    @Override
    public Object apply(Object o, Object o1) {
        LensSource t1 = (LensSource) o;
        LensSource t2 = (LensSource) o1;
        return new FlatMappedStream<>(
                new FilteredTagStream<>(source.fetchTags(new TargetHolder(t2)), TypeMatcher.FLOAT_ARRAY).toOptional(),
                new SwitchMapper<>(t1, (byte[]) null));
    }

}
