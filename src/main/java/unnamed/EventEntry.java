package unnamed;

import android.os.Parcel;

/**
 * An event message of a media stream: the scheme that names its kind, a value within that
 * scheme, its duration and id, and the message's own bytes.
 */
public final class EventEntry implements MetadataEntry {
    public final String scheme;
    public final String value;
    public final long duration;
    public final long id;
    public final byte[] messageData;

    public EventEntry(String scheme, String value, long duration, long id, byte[] messageData) {
        this.scheme = scheme;
        this.value = value;
        this.duration = duration;
        this.id = id;
        this.messageData = messageData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(scheme);
        dest.writeString(value);
        dest.writeLong(duration);
        dest.writeLong(id);
        dest.writeByteArray(messageData);
    }
}
