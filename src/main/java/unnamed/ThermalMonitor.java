package unnamed;

/** Watches the device's temperature for the camera sessions; nothing calls a member of it yet. */
public interface ThermalMonitor {
}
