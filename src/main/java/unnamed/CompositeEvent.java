/*
 * Value holder that bundles a camera flip event, a lens action, lens requests, a transformer and
 * custom actions. Equality, hashing and the string form work field by field. The trailing byte[]
 * constructor parameter is not stored and plays no part in any of them.
 */
package unnamed;

import java.util.List;

/**
 * A single event holder composed of lens events and camera state changes
 */
public final class CompositeEvent {
    public final CameraFlipEvent cameraFlipEvent;
    public final LensAction action;
    public final List<LensRequest> lenses;
    public final LensTransformer transformer;
    public final List<CustomAction> customActions;

    /**
     * marker is ignored. The five fields are assigned as given, so the same list objects the
     * caller passed are held.
     */
    public CompositeEvent(CameraFlipEvent cameraFlipEvent, LensAction action, List lenses, LensTransformer transformer,
            List customActions, byte[] marker) {
        this.cameraFlipEvent = cameraFlipEvent;
        this.action = action;
        this.lenses = lenses;
        this.transformer = transformer;
        this.customActions = customActions;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal when obj is this same instance, or when obj is a CompositeEvent whose five fields
        // each match through ObjectsUtil.areEqual.
        if (this != obj) {
            if (!(obj instanceof CompositeEvent)
                    || !ObjectsUtil.areEqual(this.cameraFlipEvent, ((CompositeEvent) obj).cameraFlipEvent)
                    || !ObjectsUtil.areEqual(this.action, ((CompositeEvent) obj).action)
                    || !ObjectsUtil.areEqual(this.lenses, ((CompositeEvent) obj).lenses)
                    || !ObjectsUtil.areEqual(this.transformer, ((CompositeEvent) obj).transformer)
                    || !ObjectsUtil.areEqual(this.customActions, ((CompositeEvent) obj).customActions)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2 = 0;
        CameraFlipEvent flipEvent = this.cameraFlipEvent;
        // Folds the five field hashes in declaration order with multiplier 31, and a null field
        // counts as 0. For example, if every field is null, each step gives 0 and the result is 0.
        int hashCode = (flipEvent != null ? flipEvent.hashCode() : 0) * 31;
        LensAction lensAction = this.action;
        int hashCode2 = (hashCode + (lensAction != null ? lensAction.hashCode() : 0)) * 31;
        List list = this.lenses;
        if (list != null) {
            i = list.hashCode();
        } else {
            i = 0;
        }
        LensTransformer lensTransformer = this.transformer;
        int hashCode3 = (((hashCode2 + i) * 31) + (lensTransformer != null ? lensTransformer.hashCode() : 0)) * 31;
        List list2 = this.customActions;
        if (list2 != null) {
            i2 = list2.hashCode();
        }
        return hashCode3 + i2;
    }

    @Override
    public final String toString() {
        return "CompositeEvent(cameraFlipEvent=" + this.cameraFlipEvent + ", action=" + this.action + ", lenses=" + this.lenses + ", transformer=" + this.transformer + ", customActions=" + this.customActions + ")";
    }
}
