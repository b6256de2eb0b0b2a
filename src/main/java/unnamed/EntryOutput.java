package unnamed;

/** Receives the metadata entries that MetadataRenderer decodes, each group at its time. */
public interface EntryOutput {
    void onEntries(EntryArray entries);
}
