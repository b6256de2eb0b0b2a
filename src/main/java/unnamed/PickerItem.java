package unnamed;

/** An item of the lens image picker's list; ImageModel is one. */
public interface PickerItem {
}
