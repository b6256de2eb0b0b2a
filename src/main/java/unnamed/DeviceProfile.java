package unnamed;

/** What the device is capable of, for the photo enhancement; nothing reads a member of it yet. */
public interface DeviceProfile {
}
