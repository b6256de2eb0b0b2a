/*
 * Value event carrying a trigger string and a list of LensInfo3, with equality, hashing and text
 * built from both fields.
 */
package unnamed;

import java.util.List;

public final class OnCameraActivate extends AbstractEvent {

    public final String trigger;

    public final List<LensInfo3> lenses;

    public OnCameraActivate(String trigger, List<LensInfo3> lenses) {
        this.trigger = trigger;
        this.lenses = lenses;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnCameraActivate)) {
            return false;
        }
        OnCameraActivate other = (OnCameraActivate) obj;
        // Two events are equal when both trigger and lenses match under ObjectsUtil.equal.
        return ObjectsUtil.equal(this.trigger, other.trigger) && ObjectsUtil.equal(this.lenses, other.lenses);
    }

    @Override
    public final int hashCode() {
        List<LensInfo3> list = this.lenses;
        // trigger is dereferenced directly, so hashCode needs it non-null, while a null lenses
        // adds 0; for example, a null list gives trigger.hashCode() * 31.
        return (this.trigger.hashCode() * 31) + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.trigger;
        return "OnCameraActivate(trigger=" + str + ", lenses=" + this.lenses + ")";
    }
}
