/*
 * Picks a metadata decoder by a format's sample MIME type; supports and create accept the same
 * three types, so a caller that checks supports first never reaches the exception in create.
 */
package unnamed;

import java.nio.ByteBuffer;

/** The metadata decoders in the tree, by sample MIME type: event messages, SCTE-35 sections, ID3 tags. */
public final class StandardDecoderFactory implements DecoderFactory {

    public boolean supports(RendererFormat format) {
        String mimeType = format.sampleMimeType;
        return "application/x-emsg".equals(mimeType) || "application/x-scte35".equals(mimeType)
                || "application/id3".equals(mimeType);
    }

    public EntryParser create(RendererFormat format) {
        String mimeType = format.sampleMimeType;
        // A null type would make the string switch throw, so it skips straight to the exception,
        // whose message then reads null.
        if (mimeType != null) {
            switch (mimeType) {
                case "application/x-emsg":
                    return new EventMessageDecoder();
                case "application/x-scte35":
                    return new TsSectionParser();
                case "application/id3":
                    Id3Decoder id3Decoder = new Id3Decoder(null);
                    return buffer -> {
                        ByteBuffer data = buffer.buffer;
                        // Decodes the first limit bytes of the buffer's backing array, counted
                        // from index 0.
                        return id3Decoder.decode(data.array(), data.limit());
                    };
                default:
                    break;
            }
        }
        throw new IllegalArgumentException("No metadata decoder for the format " + mimeType);
    }
}
