package unnamed;

/** The image saver that VideoModeCameraManagerBuilderFactory gets through its provider; nothing calls a member of it. */
public interface ImageSaver {
}
