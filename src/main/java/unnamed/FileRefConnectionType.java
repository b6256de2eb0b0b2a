package unnamed;

/** An event that sets the file reference that StateCombiner.FILE_REF holds. */
public final class FileRefConnectionType extends ConnectionTypeNames {
    public final FileRef fileRef;

    public FileRefConnectionType(FileRef fileRef) {
        this.fileRef = fileRef;
    }
}
