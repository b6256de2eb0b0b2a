package unnamed;

import java.util.List;

/**
 * The state of a lens that works on the user's images: Idle (IdleState4) or Processing
 * (ProcessingRequest), each with the lens, the selected image and the images.
 */
public abstract class LensImagesState {
    public abstract LensSource getLensId();

    public abstract FileRef getSelected();

    public abstract List<ImageItem> getImages();
}
