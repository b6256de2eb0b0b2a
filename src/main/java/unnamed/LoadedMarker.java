package unnamed;

/** Tells that something has loaded: TypeMatcher.CHAR_ARRAY passes it. */
public abstract class LoadedMarker {
}
