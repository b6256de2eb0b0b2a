package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class LocationSharingSettingsUpdate extends FieldlessMessage<LocationSharingSettingsUpdate> {
    public static final LocationSharingSettingsUpdate DEFAULT_INSTANCE = register(new LocationSharingSettingsUpdate());
}
