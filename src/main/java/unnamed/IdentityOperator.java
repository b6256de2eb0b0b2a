/*
 * SingleTransformer that returns the Single it is given unchanged. INSTANCE has state 0 and
 * INITIALIZED has state 1; apply returns its input either way.
 */
package unnamed;

public final class IdentityOperator implements SingleTransformer<Object, Object> {
    private int state = 0;
    public static final IdentityOperator INITIALIZED = new IdentityOperator(null);
    public static final IdentityOperator INSTANCE = new IdentityOperator();

    public IdentityOperator() {
    }

    public IdentityOperator(byte[] marker) {
        this.state = 1;
    }

    @Override
    public final Subscribable<Object> apply(Single2<Object> observable2) {
        int state = this.state;
        return observable2;
    }
}
