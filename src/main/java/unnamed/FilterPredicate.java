/*
 * Tests a value with one of two check functions chosen at construction: the no-argument
 * constructor keeps mode 0 and uses PrimaryChecks, and the byte-array constructor sets mode 1 and
 * uses SecondaryChecks.
 */
package unnamed;

public final class FilterPredicate implements Filter2 {
    private int mode;

    public FilterPredicate() {
        super();
    }

    public FilterPredicate(byte[] modeMarker) {
        super();
        // The marker array is never read; its only role is to select this constructor.
        this.mode = 1;
    }

    @Override
    public final boolean test(Object predicate) {
        Object v0;
        switch(this.mode) {
            case 0: {
                v0 = PrimaryChecks.CHECK.apply(predicate);
                break;
            }
            default: {
                v0 = SecondaryChecks.CHECK.apply(predicate);
                break;
            }
        }

        // The check's result must be a Boolean; null fails here on unboxing.
        return (Boolean) v0;
    }
}
