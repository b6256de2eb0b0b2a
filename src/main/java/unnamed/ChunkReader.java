package unnamed;

/**
 * Reads the payload of one kind of tag of a tagged media stream, writing what it finds to its
 * track output: first the tag's header, then, when the header is accepted, its body.
 */
public abstract class ChunkReader {
    public final TrackOutput output;

    protected ChunkReader(TrackOutput output) {
        this.output = output;
    }

    public abstract boolean parseHeader(ByteBuffer2 data) throws ResourceLoadException;

    public abstract boolean parseBody(ByteBuffer2 data, long timeUs) throws ResourceLoadException;
}
