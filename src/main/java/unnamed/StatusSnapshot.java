/*
 * Picker built around a fixed, non-null status. An ok status gives NO_RESULT, and any other status
 * gives an error outcome that carries it. Two snapshots are equivalent when their statuses are
 * equal or both are ok, so distinct ok statuses count as the same.
 */
package unnamed;

public final class StatusSnapshot extends BasePicker {
    public final ResponseSource status;

    public StatusSnapshot(ResponseSource status) {
        // A null status fails at construction.
        Checks.checkNotNull(status, "status");
        this.status = status;
    }

    @Override
    public final PickOutcome getState() {
        return this.status.isOk() ? PickOutcome.NO_RESULT : PickOutcome.withError(this.status);
    }

    @Override
    public final boolean isEquivalentTo(BasePicker result) {
        if (result instanceof StatusSnapshot) {
            ResponseSource status = this.status;
            StatusSnapshot status2 = (StatusSnapshot) result;

            return ObjectsUtil.equal(status, status2.status) || (this.status.isOk() && status2.status.isOk());
        }
        return false;
    }

    @Override
    public final String toString() {
        ToStringHelper stringHelper = new ToStringHelper(StatusSnapshot.class.getSimpleName());
        stringHelper.add("status", this.status);
        return stringHelper.toString();
    }
}
