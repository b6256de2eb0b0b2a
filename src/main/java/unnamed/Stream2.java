package unnamed;

/** A track selection handed to a media period (SeekableMediaPeriod.selectStreams), one per renderer. */
public interface Stream2 {
    /** The group the selected track belongs to. */
    FormatGroup getTrackGroup();
}
