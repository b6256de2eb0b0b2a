package unnamed;

/** The handle of an attach, which TypedMapper's kind 13 refuses to make. */
public interface AttachHandle {
}
