package unnamed;

/** The base of the events that tell a state holder's state changed. */
public abstract class StateEvent {
}
