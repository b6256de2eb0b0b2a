/*
 * Shared single instance of a LongHashes subclass with no members.
 */
package unnamed;

public final class EmptyResult3 extends LongHashes {
    public static final EmptyResult3 INSTANCE = new EmptyResult3();
}
