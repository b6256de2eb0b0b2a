package unnamed;

/** The source state of the collection icons: {@link UriState} or {@link UriStateInvalidated}. */
public abstract class RichUriState {
}
