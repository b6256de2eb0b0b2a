/*
 * Gives a type a String name through its single name() method.
 */
package unnamed;

public interface Named {
    String name();
}
