/*
 * Marker UI event sent after a mode tap changes the language state.
 */
package unnamed;

public final class DefaultModeEvent implements UiEvent {
}
