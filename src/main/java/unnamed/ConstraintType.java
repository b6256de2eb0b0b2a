package unnamed;

/** A condition a background sync waits for: the device charging, or a network (any, or unmetered). */
public enum ConstraintType {
    ON_CHARGER,
    ON_NETWORK_CONNECTED,
    ON_NETWORK_UNMETERED
}
