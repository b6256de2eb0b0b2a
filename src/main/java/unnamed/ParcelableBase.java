package unnamed;

/**
 * A command of a splice information section, carried as one metadata entry of its track.
 */
public abstract class ParcelableBase implements MetadataEntry {
    @Override
    public int describeContents() {
        return 0;
    }
}
