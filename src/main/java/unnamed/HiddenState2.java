/*
 * Stateless singleton whose only behavior is the fixed text Hidden.
 */
package unnamed;

public final class HiddenState2 extends StringGuard {
    public static final HiddenState2 INSTANCE = new HiddenState2();

    @Override
    public final String toString() {
        return "Hidden";
    }
}
