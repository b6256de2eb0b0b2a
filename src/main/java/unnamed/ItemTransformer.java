/*
 * Single transformer that flat-maps each FilterRequest2 through a LoadCombiner built on this,
 * giving it access to the preferences and the LensSource-to-bytes converter held here.
 */
package unnamed;

public final class ItemTransformer implements SingleTransformer<FilterRequest2, FilterRequest2> {

    public final LensPreferences transformer;
    public final Converter<LensSource, Single2<byte[]>> converter;

    public ItemTransformer(LensPreferences transformer, Converter converter) {
        this.transformer = transformer;
        this.converter = converter;
    }

    @Override
    public Subscribable<FilterRequest2> apply(Single2<FilterRequest2> single) {
        return single.flatMap(new LoadCombiner<>(this));
    }
}
