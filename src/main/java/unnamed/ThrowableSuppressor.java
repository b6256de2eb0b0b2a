/*
 * Suppressor that records the second throwable as suppressed by the first through
 * Throwable.addSuppressed.
 */
package unnamed;

public final class ThrowableSuppressor extends Suppressor {
    public ThrowableSuppressor() {
    }

    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        throwable.addSuppressed(suppressed);
    }
}
