/*
 * Returns each argument unchanged as a Function4 from Object to Object, and names itself in
 * toString.
 */
package unnamed;

/** Answers its argument. */
public final class IdentityFunction implements Function4<Object, Object> {
    @Override
    public final Object apply(Object value) {
        return value;
    }

    @Override
    public final String toString() {
        return "IdentityFunction";
    }
}
