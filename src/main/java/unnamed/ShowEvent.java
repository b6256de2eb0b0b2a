/*
 * Value object that pairs a LensSource with a PcrReader, returned by getActionId and getTag.
 * equals compares both fields with ObjectsUtil.areEqual. hashCode computes 31 * lens hash +
 * interfaceControl hash, so both fields must be non-null when it is called.
 */
package unnamed;

public final class ShowEvent extends ActionSource {
    public final LensSource lens;
    public final PcrReader interfaceControl;

    @Override
    public LensSource getActionId() {
        return this.lens;
    }

    @Override
    public PcrReader getTag() {
        return this.interfaceControl;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShowEvent) {
                ShowEvent otherEvent = (ShowEvent)other;
                if (ObjectsUtil.areEqual(this.lens, otherEvent.lens) && ObjectsUtil.areEqual(this.interfaceControl, otherEvent.interfaceControl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.lens.hashCode();
        result = result * 31 + this.interfaceControl.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Show(lensId=" + this.lens + ", interfaceControl=" + this.interfaceControl + ")";
    }

    public ShowEvent(LensSource lens, PcrReader interfaceControl, byte[] marker) {
        this.lens = lens;
        this.interfaceControl = interfaceControl;
    }
}
