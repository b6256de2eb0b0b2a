/*
 * Holds one SharedComponent, created when the class initializes and read through instance.
 */
package unnamed;

public final class SingletonHolder5 {
    public static final SharedComponent instance = new SharedComponent();
}
