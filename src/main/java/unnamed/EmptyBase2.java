/*
 * A concrete class with no fields or methods.
 */
package unnamed;

public class EmptyBase2 {
}
