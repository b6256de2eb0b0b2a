package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One lens of the carousel as the lens repository and the bundled lens list build it: its id, the uri
 * of its content, its label, icon, display mode, source, assets, visibility and extras, with its
 * place in the carousel. Two lenses are equal when all their fields are.
 */
public final class LensRequest {
    public final ActionId lensId;
    public final ContentUri contentUri;
    public final ContentHash contentHash;
    public final String name;
    /** The uri of the lens's icon. */
    public final ContentUri content;
    public final Object mode;
    public final SourceInfo options;
    public final List resources;
    public final Enum<?> visibility;
    public final TaskExecutor extras;
    public final String query;
    public final boolean selected;
    /** The lens's place in the carousel, or -1 while it has none. */
    public final int position;
    /** The format of the lens's resources, which keys their details; left at its default, none. */
    public final ContentSource source = null;
    /** The lens's resource details (validation hash, checksum) by key; left at its default, none. */
    public final Map<ResourceKey, Resource> sourceDetails = Collections.emptyMap();

    /**
     * Takes the fields in their order; a bit set in {@code mask} leaves that field at its default:
     * bit 14 the assets (none), bit 26 the extras (null).
     */
    public LensRequest(ActionId lensId, ContentUri contentUri, ContentHash contentHash, Object category, String name,
            ContentUri content, ResponseData hints, Object mode, SourceInfo options, List resources,
            Enum<?> visibility, TaskExecutor extras, int mask) {
        this(lensId, contentUri, contentHash, name, content, mode, options,
                (mask & (1 << 14)) != 0 ? Collections.emptyList() : resources, visibility,
                (mask & (1 << 26)) != 0 ? null : extras, null, false, -1);
    }

    private LensRequest(ActionId lensId, ContentUri contentUri, ContentHash contentHash, String name,
            ContentUri content, Object mode, SourceInfo options, List resources, Enum<?> visibility,
            TaskExecutor extras, String query, boolean selected, int position) {
        this.lensId = lensId;
        this.contentUri = contentUri;
        this.contentHash = contentHash;
        this.name = name;
        this.content = content;
        this.mode = mode;
        this.options = options;
        this.resources = resources;
        this.visibility = visibility;
        this.extras = extras;
        this.query = query;
        this.selected = selected;
        this.position = position;
    }

    /**
     * A copy of {@code lens} with the given selection and position. The three leading arguments, which
     * its callers leave null, and the mask, whose bits name the fields that keep their values, keep
     * every other field as it is.
     */
    public static LensRequest copy(LensRequest lens, Object first, Object second, Object third, boolean selected,
            int position, int mask) {
        return new LensRequest(lens.lensId, lens.contentUri, lens.contentHash, lens.name, lens.content, lens.mode,
                lens.options, lens.resources, lens.visibility, lens.extras, lens.query, selected, position);
    }

    /**
     * The lens's asset of the given id among its resources (the manifest entries that
     * LensRepository2.parseLens lists), or null when it has none of that id.
     */
    public LensEntry find(LensSource assetId) {
        for (Object resource : resources) {
            if (resource instanceof LensEntry && ObjectsUtil.equal(((LensEntry) resource).id, assetId)) {
                return (LensEntry) resource;
            }
        }
        return null;
    }

    /** Where the lens comes from (its source or group): with the id, it tells one lens from another. */
    public SourceInfo getRoute() {
        return options;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LensRequest)) {
            return false;
        }
        LensRequest that = (LensRequest) other;
        return ObjectsUtil.areEqual(lensId, that.lensId) && ObjectsUtil.areEqual(contentUri, that.contentUri)
                && ObjectsUtil.areEqual(contentHash, that.contentHash) && ObjectsUtil.areEqual(name, that.name)
                && ObjectsUtil.areEqual(content, that.content) && ObjectsUtil.areEqual(mode, that.mode)
                && ObjectsUtil.areEqual(options, that.options) && ObjectsUtil.areEqual(resources, that.resources)
                && ObjectsUtil.areEqual(visibility, that.visibility) && ObjectsUtil.areEqual(extras, that.extras)
                && ObjectsUtil.areEqual(query, that.query) && selected == that.selected && position == that.position;
    }

    @Override
    public int hashCode() {
        Object[] fields = {lensId, contentUri, contentHash, name, content, mode, options, resources, visibility,
                extras, query};
        return (java.util.Arrays.hashCode(fields) * 31 + (selected ? 1 : 0)) * 31 + position;
    }

    @Override
    public String toString() {
        return "Lens(id=" + lensId + ", contentUri=" + contentUri + ", name=" + name + ")";
    }
}
