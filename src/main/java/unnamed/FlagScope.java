package unnamed;

/** Where a flag source keeps its values: per device or per user, for the UI or for the rest. */
public enum FlagScope {
    DEFAULT,
    DEVICE,
    UI_DEVICE,
    USER,
    UI_USER
}
