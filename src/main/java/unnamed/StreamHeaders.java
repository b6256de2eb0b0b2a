package unnamed;

import android.os.Parcel;

import java.util.List;
import java.util.Map;

/**
 * The Icy headers of a stream's response (ExtractorLoader asks for them): its bitrate (bit/s,
 * -1 unknown) and the interval (bytes) of the metadata frames mixed into the data (-1 none).
 */
public final class StreamHeaders implements MetadataEntry {
    public final int bitrate;
    public final int metadataInterval;

    public StreamHeaders(int bitrate, int metadataInterval) {
        this.bitrate = bitrate;
        this.metadataInterval = metadataInterval;
    }

    /** The headers found among the response's, or null when it has no usable Icy header. */
    public static StreamHeaders parse(Map<String, List<String>> responseHeaders) {
        int bitrate = headerInt(responseHeaders, "icy-br", 1000);
        int metadataInterval = headerInt(responseHeaders, "icy-metaint", 1);
        return bitrate == -1 && metadataInterval == -1 ? null : new StreamHeaders(bitrate, metadataInterval);
    }

    private static int headerInt(Map<String, List<String>> headers, String name, int scale) {
        List<String> values = headers == null ? null : headers.get(name);
        if (values == null || values.isEmpty()) {
            return -1;
        }
        try {
            int value = Integer.parseInt(values.get(0).trim());
            return value > 0 ? value * scale : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bitrate);
        dest.writeInt(metadataInterval);
    }
}
