/*
 * One-argument function that returns true when the tag, cast to String, is not in the set.
 */
package unnamed;

import java.util.Set;

public final class NotInSetPredicate extends ArityFunction implements Transformer2 {

    public final Set set;

    public NotInSetPredicate(Set set) {
        super(1);
        this.set = set;
    }

    @Override
    public final Object transform(Object tag) {
        return !this.set.contains((String) tag);
    }
}
