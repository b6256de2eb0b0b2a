package unnamed;

/** Loads thumbnails for the gallery button; nothing calls a member of it yet. */
public final class ThumbnailLoader {
}
