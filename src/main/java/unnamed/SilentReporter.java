/*
 * Shared single instance of a KeyboardEvent subclass with no members of its own.
 */
package unnamed;

public final class SilentReporter extends KeyboardEvent {
    public static final SilentReporter INSTANCE = new SilentReporter();
}
