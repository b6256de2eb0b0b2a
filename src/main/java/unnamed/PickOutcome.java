package unnamed;

/**
 * What a subchannel picker (ViewStateProvider) answers for a call: no result yet (the call waits
 * for the next picker), or an error status that fails the call.
 */
public final class PickOutcome {
    public static final PickOutcome NO_RESULT = new PickOutcome(ResponseSource.OK);

    public final ResponseSource status;

    private PickOutcome(ResponseSource status) {
        this.status = status;
    }

    public static PickOutcome withError(ResponseSource status) {
        return new PickOutcome(status);
    }

    @Override
    public final String toString() {
        ToStringHelper helper = new ToStringHelper(PickOutcome.class.getSimpleName());
        helper.add("status", this.status);
        return helper.toString();
    }
}
