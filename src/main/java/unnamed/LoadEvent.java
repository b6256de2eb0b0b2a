package unnamed;

/** The base of the events of a load, from its start to its end or failure. */
public abstract class LoadEvent {
}
