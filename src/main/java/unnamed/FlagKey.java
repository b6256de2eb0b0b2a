/*
 * Lists the lens and camera carousel flags as enum constants. Each is built with a TypedValue2
 * that fixes both the kind of value read for it and its default. Every boolean key defaults to
 * false, the one int key to 0, the debug mode to DebugMode.DEFAULT, and the collections CTA
 * configuration is a string. Callers that take a ConfigKey2 read these through getTypedValue and
 * getAccessModes.
 */
package unnamed;

import java.util.EnumSet;

/**
 * The app's feature flags and stored preferences: each key has its name, the typed value that
 * gives its kind and default, and the ways it may be accessed.
 */
public enum FlagKey implements ConfigKey2 {
    CAMERA_BROWSE_CAROUSEL_CYCLED_ENABLED(TypedValue2.ofBoolean(false)),
    CAMERA_BROWSE_CAROUSEL_EXPLORER_ENTRY_POINT_ENABLED(TypedValue2.ofBoolean(false)),
    CAMERA_CAROUSEL_BUNDLED_LENSES(TypedValue2.ofBoolean(false)),
    /**
     * The only int-valued key; TypedValue2.ofInt gives it the default 0.
     */
    CAMERA_CAROUSEL_BUNDLED_LENSES_LOADED_LENSES(TypedValue2.ofInt(0)),
    CAMERA_CAROUSEL_FAKE_ITEMS(TypedValue2.ofBoolean(false)),
    CAMERA_CAROUSEL_ITEM_DEBUG_OVERLAY(TypedValue2.ofBoolean(false)),
    CAMERA_CAROUSEL_SWITCH_SCHEDULE(TypedValue2.ofBoolean(false)),
    CAMERA_CREATE_CAROUSEL_CYCLED_ENABLED(TypedValue2.ofBoolean(false)),
    CAMERA_CREATE_CAROUSEL_EXPLORER_ENTRY_POINT_ENABLED(TypedValue2.ofBoolean(false)),
    CAMERA_LEFT_CAROUSEL_SUPPORT(TypedValue2.ofBoolean(false)),
    CAMERA_LENS_BLUE_BADGES(TypedValue2.ofBoolean(false)),
    CAMERA_ONBOARDING_CAROUSEL_CAPTURE_TOOLTIP_SHOWN(TypedValue2.ofBoolean(false)),
    CAMERA_ONBOARDING_CAROUSEL_SWIPE_TOOLTIP_SHOWN(TypedValue2.ofBoolean(false)),
    CAMERA_REPLY_CAROUSEL_CYCLED_ENABLED(TypedValue2.ofBoolean(false)),
    CAMERA_REPLY_CAROUSEL_EXPLORER_ENTRY_POINT_ENABLED(TypedValue2.ofBoolean(false)),
    CAMERA_SCAN_CAROUSEL_CYCLED_ENABLED(TypedValue2.ofBoolean(false)),
    CAMERA_SCAN_CAROUSEL_EXPLORER_ENTRY_POINT_ENABLED(TypedValue2.ofBoolean(false)),
    ENABLE_IMAGE_PICKER(TypedValue2.ofBoolean(false)),
    LENSES_BUTTON_ON_REPLY_SCREEN_ENABLED(TypedValue2.ofBoolean(false)),
    /**
     * The only enum-valued key, so readers get a DebugMode rather than a boolean.
     */
    LENSES_DEBUG_MODE(TypedValue2.ofEnum(DebugMode.DEFAULT)),
    LENSES_FAVORITES_TOOLTIP_SHOWN(TypedValue2.ofBoolean(false)),
    LENSES_ONBOARDING_TOOLTIP_ENABLED(TypedValue2.ofBoolean(false)),
    LENS_COLLECTIONS_CTA_CONFIGURATION(TypedValue2.ofString("")),
    LENS_COLLECTIONS_ENABLED(TypedValue2.ofBoolean(false)),
    LENS_EXPLORER_ENTRY_POINT_IN_CAROUSEL_BADGE_ENABLED(TypedValue2.ofBoolean(false)),
    LENS_EXPLORER_HINT_WAS_SHOWN(TypedValue2.ofBoolean(false)),
    LENS_EXPLORER_SWIPES_ENABLED(TypedValue2.ofBoolean(false)),
    SNAPPABLE_LENSES_ENABLED(TypedValue2.ofBoolean(false)),
    UPCOMING_MESSAGE_ENABLED(TypedValue2.ofBoolean(false));

    /**
     * Carries both the kind and the default of the key; it is set once per constant when the enum
     * initializes.
     */
    private final TypedValue2<?> typedValue;

    FlagKey(TypedValue2<?> typedValue) {
        this.typedValue = typedValue;
    }

    @Override
    public final TypedValue2<?> getTypedValue() {
        return typedValue;
    }

    @Override
    public final EnumSet<AccessMode> getAccessModes() {
        // Every key returns the same AccessMode.DEFAULTS set, so giving one key other access modes
        // means changing this method.
        return AccessMode.DEFAULTS;
    }
}
