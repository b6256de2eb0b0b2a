package unnamed;

/** A state of the slider's mode indicator; ReadyUiState puts it back to DEFAULT when the camera is ready. */
public enum IndicatorState {
  DEFAULT
}
