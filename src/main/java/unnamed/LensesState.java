/*
 * Singleton state object whose toString returns "Lenses".
 */
package unnamed;

public final class LensesState extends NamedObject {

    public static final LensesState INSTANCE = new LensesState();


    @Override
    public final String toString() {
        return "Lenses";
    }
}
