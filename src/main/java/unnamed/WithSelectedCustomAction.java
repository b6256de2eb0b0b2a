/*
 * Configuration value that bundles a lens source, left and right lens lists, custom actions, a
 * camera facing and a carousel tag, and exposes them through ConfigurableBase getters. getIncludes
 * returns the left lenses and getExcludes the right lenses, while getRoutes returns the custom
 * actions and getTag the carousel source. Equality and hashing cover all six fields.
 * withRightLenses copies an instance with only the right list replaced.
 */
package unnamed;

import java.util.List;

public final class WithSelectedCustomAction extends ConfigurableBase {
    /**
     * No getter is overridden for this field, but it still counts in equals, hashCode and
     * toString.
     */
    public final LensSource actionId;
    public final CameraFacing2 cameraFacing;
    public final List<CustomAction> customActions;
    public final List<LensRequest> leftLenses;
    public final CarouselSource tag;
    public final List<LensRequest> rightLenses;

    @Override
    public final Object getTag() {
        return this.tag;
    }

    @Override
    public final CameraFacing2 getTarget() {
        return this.cameraFacing;
    }

    @Override
    public final List<CustomAction> getRoutes() {
        return this.customActions;
    }

    /**
     * Includes come from leftLenses, which is the third constructor argument, not the second.
     */
    @Override
    public final List<LensRequest> getIncludes() {
        return this.leftLenses;
    }

    /**
     * Excludes come from rightLenses, which is the second constructor argument.
     */
    @Override
    public final List<LensRequest> getExcludes() {
        return this.rightLenses;
    }

    @Override
    public final boolean equals(final Object o) {
        // Two instances are equal only if all six fields match under ObjectsUtil.areEqual.
        return this == o || (o instanceof WithSelectedCustomAction && ObjectsUtil.areEqual(this.actionId,
                ((WithSelectedCustomAction)o).actionId) && ObjectsUtil.areEqual(this.rightLenses, ((WithSelectedCustomAction)o).rightLenses)
                && ObjectsUtil.areEqual(this.leftLenses, ((WithSelectedCustomAction)o).leftLenses) && ObjectsUtil.areEqual(this.customActions,
                ((WithSelectedCustomAction)o).customActions) && ObjectsUtil.areEqual(this.cameraFacing,
                ((WithSelectedCustomAction)o).cameraFacing) && ObjectsUtil.areEqual(this.tag, ((WithSelectedCustomAction)o).tag));
    }

    @Override
    public final int hashCode() {
        final LensSource actionId = this.actionId;
        // Starts at 0 and is used only for the tag, so a null tag adds 0.
        int hashCode = 0;
        int hashCode2;
        if (actionId != null) {
            hashCode2 = actionId.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        // Each step multiplies the running total by 31 before adding the next field; if only
        // actionId is non-null and hashes to 1, the result is 1 * 31^5 = 28629151, and if only the
        // tag is set and hashes to 7, the result is 7.
        final int n = hashCode2 * 31;
        final List<LensRequest> rightLenses = this.rightLenses;
        int hashCode3;
        if (rightLenses != null) {
            hashCode3 = rightLenses.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        final int n2 = (n + hashCode3) * 31;
        final List<LensRequest> leftLenses = this.leftLenses;
        int hashCode4;
        if (leftLenses != null) {
            hashCode4 = leftLenses.hashCode();
        }
        else {
            hashCode4 = 0;
        }
        final int n3 = (n2 + hashCode4) * 31;
        final List<CustomAction> customActions = this.customActions;
        int hashCode5;
        if (customActions != null) {
            hashCode5 = customActions.hashCode();
        }
        else {
            hashCode5 = 0;
        }
        final int n4 = (n3 + hashCode5) * 31;
        final CameraFacing2 cameraFacing = this.cameraFacing;
        int hashCode6;
        if (cameraFacing != null) {
            hashCode6 = cameraFacing.hashCode();
        }
        else {
            hashCode6 = 0;
        }
        final int n5 = (n4 + hashCode6) * 31;
        final CarouselSource tag = this.tag;
        if (tag != null) {
            hashCode = tag.hashCode();
        }
        return n5 + hashCode;
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order, with right lenses before left lenses.
        return "WithSelectedCustomAction(actionId=" + this.actionId + ", rightLenses=" + this.rightLenses + ", leftLenses=" + this.leftLenses + ", customActions=" + this.customActions + ", cameraFacing=" + this.cameraFacing + ", tag=" + this.tag + ")";
    }

    public WithSelectedCustomAction(final LensSource actionId, final List<LensRequest> rightLenses, final List<LensRequest> leftLenses, final List<CustomAction> customActions, final CameraFacing2 cameraFacing, final CarouselSource tag) {
        this.actionId = actionId;
        this.rightLenses = rightLenses;
        this.leftLenses = leftLenses;
        this.customActions = customActions;
        this.cameraFacing = cameraFacing;
        this.tag = tag;
    }

    /**
     * Copies every field from obj except the right lenses, which become list; the raw List is
     * passed unchecked into the List<LensRequest> parameter.
     */
    public static WithSelectedCustomAction withRightLenses(final WithSelectedCustomAction obj, final List list) {
        return new WithSelectedCustomAction(obj.actionId, list, obj.leftLenses, obj.customActions, obj.cameraFacing, obj.tag);
    }
}
