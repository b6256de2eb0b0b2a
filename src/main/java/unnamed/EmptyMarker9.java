/*
 * Singleton ContentUri whose only addition is a toString that returns "Empty".
 */
package unnamed;

public final class EmptyMarker9 extends ContentUri {
    public static final EmptyMarker9 INSTANCE = new EmptyMarker9();

    @Override
    public final String toString() {
        return "Empty";
    }
}
