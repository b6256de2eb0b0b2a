package unnamed;

/**
 * Takes the metadata entries that the player finds in a stream. It is the output that
 * MetadataRenderer hands each decoded group to (as an EntryOutput).
 */
public interface MetadataListener extends EntryOutput {
    void onMetadata(EntryArray metadata);

    @Override
    default void onEntries(EntryArray entries) {
        onMetadata(entries);
    }
}
