package unnamed;

import android.os.Parcel;

import java.util.Arrays;

/** The formats of one track group of a media period: the formats a selection chooses among. */
public final class FormatGroup implements Item {
    public final RendererFormat[] formats;

    public FormatGroup(RendererFormat... formats) {
        this.formats = formats;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FormatGroup && Arrays.equals(formats, ((FormatGroup) obj).formats);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(formats);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(formats.length);
    }
}
