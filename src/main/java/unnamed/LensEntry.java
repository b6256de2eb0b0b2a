package unnamed;

/** One asset of a lens, as its manifest lists it: its id, uri, kind and when it is to be loaded. */
public final class LensEntry {
    public final ActionId id;
    public final ContentUri uri;
    public final AssetKind kind;
    public final PreloadMode preloadMode;

    /** A bit set in {@code mask} leaves that field at its default: bit 1 the uri (none). */
    public LensEntry(ActionId id, ContentUri uri, AssetKind kind, PreloadMode preloadMode, int mask) {
        this.id = id;
        this.uri = (mask & (1 << 1)) != 0 ? null : uri;
        this.kind = kind;
        this.preloadMode = preloadMode;
    }
}
