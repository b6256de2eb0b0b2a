package unnamed;

/** A MIME type an app registers beyond the known ones, with the track type it stands for. */
public final class CustomMimeType {
    public final String mimeType;
    public final int trackType;

    public CustomMimeType(String mimeType, int trackType) {
        this.mimeType = mimeType;
        this.trackType = trackType;
    }
}
