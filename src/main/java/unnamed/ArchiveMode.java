package unnamed;

/** How a lens archive is resolved; the configuration holds it by name. */
public enum ArchiveMode {
    LNS_ZSTD
}
