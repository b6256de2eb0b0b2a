/*
 * Shared single instance of a NativeLibraryLoader subclass that adds no members.
 */
package unnamed;

public final class EmptySingleton3 extends NativeLibraryLoader {
    public static final EmptySingleton3 INSTANCE = new EmptySingleton3();
}
