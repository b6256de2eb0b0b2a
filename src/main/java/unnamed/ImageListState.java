package unnamed;

import java.util.List;

/** The state of the lens image picker: its key, its items, and whether more can be loaded. */
public final class ImageListState extends ViewObservables {
    public final Object key;
    public final List<PickerItem> images;
    public final boolean hasMore;

    public ImageListState(Object key, List<PickerItem> images, boolean hasMore) {
        this.key = key;
        this.images = images;
        this.hasMore = hasMore;
    }
}
