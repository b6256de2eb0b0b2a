/*
 * Helpers that encode a digest's bytes as text and create a chunked byte writer.
 */
package unnamed;

public final class BufferUtils {
    public static final String toHexDigest(Digest digest) {
        return BaseBinaryCodec.encoder.encode(digest.getBytes());
    }

    public static ByteWindowWriter createBufferPool(int minChunkSize) {
        // Clamps the request to 4096..1048576, so 100 gives 4096 and 2000000 gives 1048576.
        int chunkSize = Math.min(1048576, Math.max(4096, minChunkSize));
        return new ByteWindowWriter(new Buffer2(), chunkSize);
    }
}
