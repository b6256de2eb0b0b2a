package unnamed;

/**
 * What a subchannel picker (ViewStateProvider) answers for a call: the subchannel that takes it, no
 * result yet (the call waits for the next picker), or an error status that fails the call.
 */
public final class PickOutcome {
    public static final PickOutcome NO_RESULT = new PickOutcome(null, ResponseSource.OK);

    public final Subchannel subchannel;
    public final ResponseSource status;

    private PickOutcome(Subchannel subchannel, ResponseSource status) {
        this.subchannel = subchannel;
        this.status = status;
    }

    public static PickOutcome withSubchannel(Subchannel subchannel) {
        return new PickOutcome(Checks.checkNotNull(subchannel, "subchannel"), ResponseSource.OK);
    }

    public static PickOutcome withError(ResponseSource status) {
        return new PickOutcome(null, status);
    }

    @Override
    public final String toString() {
        ToStringHelper helper = new ToStringHelper(PickOutcome.class.getSimpleName());
        helper.add("subchannel", this.subchannel);
        helper.add("status", this.status);
        return helper.toString();
    }
}
