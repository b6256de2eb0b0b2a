package unnamed;

/**
 * What ImageViewLoadFunction's settings provider hands: the image loader that the settings ask for,
 * or null for the view's own loader.
 */
public interface RequestProvider {
  ImageResult getRequest();
}
