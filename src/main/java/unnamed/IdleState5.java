/*
 * A singleton with no state of its own. INSTANCE is created once, when the class initializes.
 */
package unnamed;

public final class IdleState5 extends TlsVersionName {
    public static final IdleState5 INSTANCE;

    static {
        IdleState5 defaultState = new IdleState5();
        INSTANCE = defaultState;
    }
}
