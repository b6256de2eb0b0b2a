/*
 * Tests a throwable by running a lazily obtained set of predicates on it and then on each cause in
 * turn, returning true as soon as any predicate accepts one.
 */
package unnamed;

import java.util.Set;

public final class CauseChainMatcher implements ErrorPredicate {
    public final Lazy<Set<ErrorPredicate>> matchers;

    public CauseChainMatcher(final ValueSupplier2<Set<ErrorPredicate>> matchers) {
        this.matchers = Lazies.newLazy(new ActionWrapper(matchers, (char[]) null));
    }

    // Walks the cause chain, stopping at a null cause or one that repeats the previous throwable.
    @Override
    public final boolean test(Throwable t) {
        Throwable cause = null;
        // At most 11 throwables are checked, so a long or cyclic chain ends with false.
        for (int i = 0; i <= 10; i++) {
            if ((t == null || Equality.areEqual(t, cause)) == true) {
                return false;
            }
            ErrorPredicate matched = null;
            // Which predicate matched is not used, only that one did.
            for (final ErrorPredicate matcher : matchers.get()) {
                if (matcher.test(t)) {
                    matched = matcher;
                    break;
                }
            }
            if ((matched != null) == true) {
                return true;
            }
            cause = t;
            t = t.getCause();
        }
        return false;
    }

}
