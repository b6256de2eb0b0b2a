/*
 * Holds one shared instance of a class that declares no other members.
 */
package unnamed;

public final class InstanceHolder2 {
    public static final InstanceHolder2 INSTANCE = new InstanceHolder2();
}
