package unnamed;

/** The source of the camera device that ComponentFactory binds lazily. */
public interface DeviceSource {
}
