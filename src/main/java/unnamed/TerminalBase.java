package unnamed;

/**
 * Base of the events that end a stream's wait; StreamSubscriber passes its EmptyTerminal on after
 * a delay.
 */
public abstract class TerminalBase {
}
