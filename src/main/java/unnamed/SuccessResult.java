/*
 * View state provider holding a PickOutcome that is checked non-null at construction. getState
 * returns it, and toString prints the simple class name with the result through ToStringHelper.
 */
package unnamed;

public final class SuccessResult extends ViewStateProvider {
    public final PickOutcome result;

    public SuccessResult(PickOutcome result) {
        Checks.checkNotNull(result, "result");
        this.result = result;
    }

    @Override
    public final PickOutcome getState() {
        return this.result;
    }

    @Override
    public final String toString() {
        ToStringHelper describer = new ToStringHelper(SuccessResult.class.getSimpleName());
        describer.add("result", this.result);
        return describer.toString();
    }
}
