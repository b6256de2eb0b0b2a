package unnamed;

/**
 * The tab that the AR bar is on: lenses, scan, create or explorer, or none once deactivated. Each
 * tab is told apart by its class or its one instance.
 */
public abstract class TabSelection {
}
