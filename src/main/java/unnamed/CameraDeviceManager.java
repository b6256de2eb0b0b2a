package unnamed;

/** The camera device manager that ComponentFactory2 gets through its provider; nothing calls a member of it. */
public interface CameraDeviceManager {
}
