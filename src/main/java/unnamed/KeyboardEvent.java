package unnamed;

/**
 * What a lens asks of the keyboard: a {@link KeyboardRequestedEvent}, a dismissal
 * ({@link SilentReporter}) or a {@link TextSelection}.
 */
public abstract class KeyboardEvent {
}
