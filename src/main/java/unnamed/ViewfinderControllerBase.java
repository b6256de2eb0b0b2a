package unnamed;

/** What the settings provider asks of the viewfinder controller; nothing calls a member of it yet. */
public interface ViewfinderControllerBase {
}
