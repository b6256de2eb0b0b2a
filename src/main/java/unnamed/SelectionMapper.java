package unnamed;

/** Turns a click on a picker item's view into the selection of the item that the view shows. */
public final class SelectionMapper implements Function4<Object, ScreenZoneInfos> {
    public final ImagePickerAdapter adapter;
    public final ItemViewHolder holder;

    public SelectionMapper(ImagePickerAdapter adapter, ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final ScreenZoneInfos apply(Object click) {
        return new ImageSelectedEvent(this.adapter.items.get(this.holder.position));
    }
}
