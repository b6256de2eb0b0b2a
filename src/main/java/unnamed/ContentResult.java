package unnamed;

/** What a content source gives for a request: the content's URI, and the kind (opened, available). */
public abstract class ContentResult implements UriHolder {
}
