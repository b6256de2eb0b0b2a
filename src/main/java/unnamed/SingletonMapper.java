/*
 * Mapping function that casts its input to MapperInput and returns the shared instance itself.
 */
package unnamed;

public final class SingletonMapper extends CacheParam {
    public static final SingletonMapper INSTANCE = new SingletonMapper();

    @Override
    public final Object apply(Object it) {
        MapperInput input = (MapperInput) it;
        return this;
    }
}
