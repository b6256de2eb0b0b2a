/*
 * Abstract duration unit: adds or subtracts amounts on millisecond instants and reports its unit
 * length, precision, kind and support. Subclasses supply compareTo.
 */
package unnamed;

public abstract class DurationField implements Comparable<DurationField> {
    public abstract long add(long instant, int value);

    public abstract long subtract(long instant, long value);

    public abstract long getUnitMillis();

    public abstract boolean isPrecise();

    public abstract DurationKind getType();

    public abstract boolean isSupported();
}
