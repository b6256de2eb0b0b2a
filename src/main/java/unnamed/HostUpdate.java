package unnamed;

/** A change to a lens host that a host mapper is handed beside the host. */
public interface HostUpdate {
}
