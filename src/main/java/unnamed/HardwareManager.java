package unnamed;

/** The camera hardware of the camera kit, as the component hands it out: the camera registry is one. */
public interface HardwareManager {
}
