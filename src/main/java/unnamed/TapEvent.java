package unnamed;

/** A tap on a view: StartButtonTimeoutMapper and TypeMatcher.BYTE_MATRIX keep only these. */
public abstract class TapEvent {
}
