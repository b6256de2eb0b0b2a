package unnamed;

/** One of the images of a LensImagesState (ProcessingRequest names it PickedImage); nothing reads its members. */
public interface ImageItem {
}
