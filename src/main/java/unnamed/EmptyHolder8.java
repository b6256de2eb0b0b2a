/*
 * Stateless singleton; the private constructor keeps INSTANCE the only object.
 */
package unnamed;

public final class EmptyHolder8 {

    public static final EmptyHolder8 INSTANCE = new EmptyHolder8();

    private EmptyHolder8() {
    }
}
