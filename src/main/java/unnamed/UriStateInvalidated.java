package unnamed;

/** The icons are no longer valid; TypedMapper3.uriStateToUpdate hides them. */
public final class UriStateInvalidated extends RichUriState {
}
