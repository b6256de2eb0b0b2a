/*
 * Singleton state object whose toString returns "Hidden".
 */
package unnamed;

public final class HiddenState3 extends NamedObject3 {

    public static final HiddenState3 INSTANCE = new HiddenState3();


    @Override
    public final String toString() {
        return "Hidden";
    }
}
