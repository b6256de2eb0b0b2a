/*
 * Marks a Consumer4 of PlayerState; it declares no members of its own.
 */
package unnamed;

public interface PlayerCallback extends Consumer4<PlayerState> {
}
