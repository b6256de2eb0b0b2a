/*
 * Holds a list of ModuleFactories; equality, hash and string form are all taken from that list.
 */
package unnamed;

import java.util.List;

public final class MultiPayload {
    public final List<ModuleFactories> payloads;

    public MultiPayload(List<? extends ModuleFactories> payloads) {
        super();
        // The caller's list is kept by reference, so later changes to it affect equals, hashCode
        // and toString.
        this.payloads = (List<ModuleFactories>) payloads;
    }

    @Override
    public final boolean equals(Object other) {
        List<ModuleFactories> payloads = this.payloads;
        if(!(other instanceof MultiPayload)) {
            return false;
        }

        // Any non-MultiPayload, including null, is unequal; otherwise the two lists are compared
        // with ObjectsUtil.equal.
        return ObjectsUtil.equal(payloads, ((MultiPayload) other).payloads);
    }

    @Override
    public final int hashCode() {
        return this.payloads.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("MultiPayload(payloads=").append(this.payloads).append(")").toString();
    }
}
