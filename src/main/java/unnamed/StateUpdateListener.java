/*
 * Consumer2 specialized to StateUpdate, adding no members.
 */
package unnamed;

public interface StateUpdateListener extends Consumer2<StateUpdate> {
}
