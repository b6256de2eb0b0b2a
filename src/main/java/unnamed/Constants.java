/*
 * Holds the shared GIL key, built once when the class loads, and hands out the Unit singleton.
 */
package unnamed;

public final class Constants {
    public static final kku gilKey;

    public static Unit getUnit() {
        return Unit.INSTANCE;
    }

    static {
        gilKey = kku.h("GIL");
    }
}
