package unnamed;

import java.util.List;

/**
 * The carousel with a lens selected: the selected lens ({@code target}), the lenses on each side,
 * the custom actions, the camera facing and where the selection came from.
 */
public final class SpecA extends ConfigurableBase {
    public final LensSource target;
    public final List<LensRequest> rightLenses;
    public final List<LensRequest> leftLenses;
    public final List<CustomAction> customActions;
    public final CameraFacing2 cameraFacing;
    public final CarouselSource tag;

    public SpecA(LensSource target, List<LensRequest> rightLenses, List<LensRequest> leftLenses,
            List<CustomAction> customActions, CameraFacing2 cameraFacing, CarouselSource tag) {
        this.target = target;
        this.rightLenses = rightLenses;
        this.leftLenses = leftLenses;
        this.customActions = customActions;
        this.cameraFacing = cameraFacing;
        this.tag = tag;
    }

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
