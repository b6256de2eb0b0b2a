package unnamed;

/**
 * Names a media period: the uid of its period in the timeline, its ad group and ad index (-1 for
 * content), the sequence number of its window and the index of the next ad group (-1 for none).
 * Equal fields make equal ids, so an id can key a map.
 */
public final class MediaPeriodId {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long windowSequenceNumber;
    public final int nextAdIndex;

    public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdIndex = nextAdIndex;
    }

    /** Whether the period plays an ad. */
    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaPeriodId)) {
            return false;
        }
        MediaPeriodId other = (MediaPeriodId) obj;
        return periodUid.equals(other.periodUid) && adGroupIndex == other.adGroupIndex
                && adIndexInAdGroup == other.adIndexInAdGroup && windowSequenceNumber == other.windowSequenceNumber
                && nextAdIndex == other.nextAdIndex;
    }

    @Override
    public int hashCode() {
        int result = 527 + periodUid.hashCode();
        result = 31 * result + adGroupIndex;
        result = 31 * result + adIndexInAdGroup;
        result = 31 * result + (int) windowSequenceNumber;
        return 31 * result + nextAdIndex;
    }
}
