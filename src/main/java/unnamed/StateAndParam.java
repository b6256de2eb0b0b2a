/*
 * Pairs a StateHandler with an optional parameter as a value. Equality, hashing and the text form
 * cover both fields, and a null param is handled in each.
 */
package unnamed;

public final class StateAndParam<V> {
    public StateHandler state;
    public Object param;

    /**
     * This constructor leaves state null. equals and hashCode both dereference state, so they
     * throw NullPointerException on such an instance.
     */
    public StateAndParam() {
    }

    public StateAndParam(StateHandler state, Object param) {
        // A null state is rejected with NullPointerException, but param may be null.
        if (state != null) {
            this.state = state;
            this.param = param;
            return;
        }
        throw new NullPointerException("Null state");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StateAndParam) {
            StateAndParam stateAndParam = (StateAndParam) obj;
            if (this.state.equals(stateAndParam.state)) {
                Object obj2 = this.param;
                Object obj3 = stateAndParam.param;
                // Two null params count as equal; a null param never equals a non-null one.
                if (obj2 == null) {
                    if (obj3 == null) {
                        return true;
                    }
                } else if (obj2.equals(obj3)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.state.hashCode() ^ 1000003) * 1000003;
        Object obj = this.param;
        return hashCode ^ (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.state);
        String valueOf2 = String.valueOf(this.param);
        int length = String.valueOf(valueOf).length();
        int length2 = String.valueOf(valueOf2).length();
        // 29 is the length of the fixed text. That is "StateAndParam{state=" (20), plus ", param="
        // (8), plus "}" (1).
        StringBuilder sb = new StringBuilder(length + 29 + length2);
        sb.append("StateAndParam{state=");
        sb.append(valueOf);
        sb.append(", param=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }
}
