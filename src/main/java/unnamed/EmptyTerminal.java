/*
 * A TerminalBase that adds no members of its own beyond one shared instance.
 */
package unnamed;

public final class EmptyTerminal extends TerminalBase {
  /** A shared instance. */
  public static final EmptyTerminal INSTANCE = new EmptyTerminal();

}
