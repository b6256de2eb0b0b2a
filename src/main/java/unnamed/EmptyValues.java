/*
 * Singleton subclass of StringUtils2 with no members, shared as INSTANCE.
 */
package unnamed;

public final class EmptyValues extends StringUtils2 {

    public static final EmptyValues INSTANCE = new EmptyValues();

}
