package unnamed;

public final class IdentityOperator implements qbh<Object, Object> {
    private int state = 0;
    public static final IdentityOperator INITIALIZED = new IdentityOperator(null);
    public static final IdentityOperator INSTANCE = new IdentityOperator();

    public IdentityOperator() {
    }

    public IdentityOperator(byte[] marker) {
        this.state = 1;
    }

    @Override
    public final ptn a(oll observable2) {
        int state = this.state;
        return observable2;
    }
}
