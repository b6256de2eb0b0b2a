package unnamed;

/** Observes the life of the application component; the component hands a set of these on. */
public interface ComponentObserver {}
