/*
 * Duration field whose additions and unit size all come from a FieldArithmetic; the kind goes only
 * to the superclass.
 */
package unnamed;

public final class DelegatingDurationField extends BaseDurationField {

    public final FieldArithmetic arithmetic;

    public DelegatingDurationField(FieldArithmetic fieldArithmetic, DurationKind kind) {
        super(kind);
        this.arithmetic = fieldArithmetic;
    }

    @Override
    public final long add(long instant, int value) {
        return this.arithmetic.add(instant, value);
    }

    @Override
    public final long add(long instant, long value) {
        return this.arithmetic.add(instant, value);
    }

    @Override
    public final long getUnitMillis() {
        return this.arithmetic.unitMillis;
    }

    @Override
    public final boolean isPrecise() {
        // Answers false for every instance, whatever the arithmetic reports as unitMillis.
        return false;
    }
}
