/*
 * Holds a shared lock object. The field is volatile and can be reassigned, since it is not final.
 */
package unnamed;

public final class LockHolder {
    public static volatile Object LOCK = new Object();
}
