package unnamed;

/** One of the images of a LensImagesState; nothing reads its members. */
public interface ImageItem {
}
