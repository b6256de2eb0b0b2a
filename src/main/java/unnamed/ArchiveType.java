/*
 * Lists four archive layouts, each carrying three public flags that callers read directly;
 * fromString maps an exact constant name to its value.
 */
package unnamed;

public enum ArchiveType {
    ZIP_DIRECTORY(false, false, false),
    ZIP_ARCHIVE(false, false, true),
    LNS_LZ4(true, true, false),
    LNS_ZSTD(true, false, false);

    public final boolean lns;
    public final boolean lz4;
    public final boolean archive;

    private ArchiveType(boolean lns, boolean lz4, boolean archive) {
        this.lns = lns;
        this.lz4 = lz4;
        this.archive = archive;
    }

    public static ArchiveType fromString(String name) {
        // Enum.valueOf throws IllegalArgumentException for an unknown name.
        return valueOf(ArchiveType.class, name);
    }
}
