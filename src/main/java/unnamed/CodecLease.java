/*
 * Tracks a name with an integer state and logs every state change; equality and hashing use only
 * the name.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

public final class CodecLease {
    public final String name;
    public int state = 1;
    public final List<LeaseRecord> history;

    public CodecLease(CodecDescriptor descriptor) {
        this.name = descriptor.name;
        this.history = new LinkedList<>();
    }

    public final void setState(int val) {
        this.state = val;
        // Each change appends a LeaseRecord built from this object, so history grows by one entry
        // per call.
        this.history.add(new LeaseRecord(this));
    }

    @Override
    public final boolean equals(Object other) {
        return this != other ? other instanceof CodecLease && ObjectsUtil.areEqual(this.name, ((CodecLease) other).name) : true;
    }

    /**
     * Finalization moves the state to 5 through setState, so that change is logged in history too.
     */
    @Override
    public final void finalize() {
        setState(5);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "CodecLease(" + this.name + ")";
    }
}
