/*
 * Singleton subclass of HiltEntryPointResolver with no members, shared as INSTANCE.
 */
package unnamed;

public final class EmptyNames extends HiltEntryPointResolver {

    public static final EmptyNames INSTANCE = new EmptyNames();

}
