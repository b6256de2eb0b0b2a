/*
 * Provides the single Deactivated tab selection, printing as Deactivated.
 */
package unnamed;

public final class Deactivated extends TabSelection {
    public static final Deactivated INSTANCE = new Deactivated();

    @Override
    public final String toString() {
        return "Deactivated";
    }
}
