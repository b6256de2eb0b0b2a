package unnamed;

/**
 * Single-argument function that casts its input to NamedSource and returns that key's value from
 * lookupMap. The result is cast to String, which throws ClassCastException for a value of another
 * type.
 */
public final class MapLookupFunction extends ArityFunction implements Transformer2 {
    public final ImmutableMapBase lookupMap;

    public MapLookupFunction(ImmutableMapBase lookupMap) {
        super(1);
        this.lookupMap = lookupMap;
    }

    @Override
    public final Object transform(Object source) {
        NamedSource key = (NamedSource) source;
        return (String) lookupMap.get(key);
    }
}
