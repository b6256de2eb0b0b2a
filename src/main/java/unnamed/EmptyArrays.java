package unnamed;

/** The empty argument array that AlpnProtocolSelector hands on for a call without arguments. */
public final class EmptyArrays {
    public static final Object[] EMPTY = new Object[0];

    private EmptyArrays() {
    }
}
