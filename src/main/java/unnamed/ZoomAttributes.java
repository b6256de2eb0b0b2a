/*
 * Holds a fixed array of three int ids in a set order.
 */
package unnamed;

/**
 * Lists XML attributes.
 */
public final class ZoomAttributes {
    public static final int[] attributeIds = {2130969396, 2130969409, 2130969574};
}
