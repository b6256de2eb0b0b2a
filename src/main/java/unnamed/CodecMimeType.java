package unnamed;

/** The encoder mime types the camcorder records with, as MediaCodec names them. */
public enum CodecMimeType implements MimeTypeProvider {
    AMR_NB("audio/3gpp"),
    AMR_WB("audio/amr-wb"),
    AAC("audio/mp4a-latm"),
    H263("video/3gpp"),
    H264("video/avc"),
    HEVC("video/hevc"),
    MPEG_4_SP("video/mp4v-es"),
    VP8("video/x-vnd.on2.vp8");

    public final String mimeType;

    CodecMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public final String getMimeType() {
        return this.mimeType;
    }
}
