package unnamed;

/** The image picker's event for a click on one of its items. */
public final class ImageSelectedEvent extends ScreenZoneInfos {
    public final PickerItem item;

    public ImageSelectedEvent(PickerItem item) {
        this.item = item;
    }
}
