/*
 * Wraps one boolean, fixed at construction and read through the public field.
 */
package unnamed;

public final class BooleanValue {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }
}
