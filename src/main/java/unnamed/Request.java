package unnamed;

/**
 * A request: what the event dispatchers, result providers and config routers take, and what
 * RequestUtils makes of a lens id and the uri of its content. Equal when id and uri are.
 */
public class Request {
    public final FileRef id;
    public final ContentUri uri;

    public Request(FileRef id, ContentUri uri, byte[] unused) {
        this.id = id;
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Request && ObjectsUtil.equal(id, ((Request) other).id)
                && ObjectsUtil.equal(uri, ((Request) other).uri));
    }

    @Override
    public int hashCode() {
        return (id == null ? 0 : id.hashCode()) * 31 + (uri == null ? 0 : uri.hashCode());
    }

    @Override
    public String toString() {
        return "Request(id=" + id + ", uri=" + uri + ")";
    }
}
