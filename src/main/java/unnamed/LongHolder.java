/*
 * Mutable holder for a single long, read and written through its public field.
 */
package unnamed;

public final class LongHolder {
    public long value;
}
