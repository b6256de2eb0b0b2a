/*
 * Returns a PickOutcome built by PickOutcome.withError from a fixed ResponseSource on every
 * getState call.
 */
package unnamed;

public final class SourceSupplier extends ViewStateProvider {
    public final ResponseSource source;

    public SourceSupplier(ResponseSource responseSource) {
        this.source = responseSource;
    }

    @Override
    public final PickOutcome getState() {
        return PickOutcome.withError(this.source);
    }
}
