package unnamed;

/** Where ByteArrayMapper's restored bytes belong: a PayloadSourceImpl gives the id of their payload. */
public interface PayloadSource {
}
