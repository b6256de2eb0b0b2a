/*
 * A two-argument function that takes a Boolean flag and a String. It keeps only the source items
 * that match the flag and flat-maps each one through AuthTokenMapper, which receives this instance
 * and the flag.
 */
package unnamed;

public final class BooleanSwitchMapper2
        extends ArityFunction
        implements BinaryFunction {
    public final Observable3 source;
    public final Host mapper;
    public final Observable3 fallback;

    public BooleanSwitchMapper2(Observable3 source, Host mapper, Observable3 fallback) {
        // Passes an arity of 2 to ArityFunction, which matches the two parameters of apply.
        super(2);
        this.source = source;
        this.mapper = mapper;
        this.fallback = fallback;
    }

    @Override
    public final Object apply(Object enabledParam, Object self) {
        boolean enabled = (Boolean) enabledParam;
        String bit = (String) self;

        return source
                .filter(new BooleanMatchPredicate<>(enabled))
                .flatMap(new AuthTokenMapper<>(this, enabled));
    }

}
