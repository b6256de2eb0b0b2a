/*
 * Marker UI event sent by the mode-tap variant that only logs.
 */
package unnamed;

public final class OtherModeEvent implements UiEvent {
}
