package unnamed;

import java.util.List;

/**
 * The carousel with no lens selected: the lenses on each side, the custom actions, the camera
 * facing (read as {@code source}) and where the state came from.
 */
public final class DescriptorSubtype extends ConfigurableBase {
    public final List<LensRequest> rightLenses;
    public final List<LensRequest> leftLenses;
    public final List<CustomAction> customActions;
    public final CameraFacing2 source;
    public final CarouselSource tag;

    public DescriptorSubtype(List<LensRequest> rightLenses, List<LensRequest> leftLenses,
            List<CustomAction> customActions, CameraFacing2 source, CarouselSource tag) {
        this.rightLenses = rightLenses;
        this.leftLenses = leftLenses;
        this.customActions = customActions;
        this.source = source;
        this.tag = tag;
    }

    @Override
    public final Object getTag() {
        return this.tag;
    }

    @Override
    public final CameraFacing2 getTarget() {
        return this.source;
    }

    @Override
    public final List<CustomAction> getRoutes() {
        return this.customActions;
    }

    /** As in WithSelectedCustomAction: the includes are the left lenses, the excludes the right ones. */
    @Override
    public final List<LensRequest> getIncludes() {
        return this.leftLenses;
    }

    @Override
    public final List<LensRequest> getExcludes() {
        return this.rightLenses;
    }
}
