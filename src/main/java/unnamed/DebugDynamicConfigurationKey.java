package unnamed;

import java.util.EnumSet;

/**
 * The lens engine's configuration keys: each has its name, which is also its name in the static
 * map, and the typed value that gives its kind and default. DefaultLensesComponent maps some of
 * them to their remote names.
 */
public enum DebugDynamicConfigurationKey implements ConfigKey2 {
    ALLOW_EXTERNAL_FACE_DETECTOR_FOR_CORE(TypedValue2.ofBoolean(false)),
    CAMERA_CAROUSEL_DREAM_ANIMATION(TypedValue2.ofBoolean(false)),
    FEATURE_GATING_DEVICE_CLASS(TypedValue2.ofString("")),
    FORCE_TO_USE_SW_RECORDING(TypedValue2.ofBoolean(false)),
    HEXAGON_NN_SKEL_ENABLED(TypedValue2.ofBoolean(false)),
    LENSCORE_BENCHMARK_ATTEMPTS(TypedValue2.ofInt(0)),
    LENSCORE_PRODUCTION_PROFILING_V2(TypedValue2.ofEnum(ProfilingMode.CPU)),
    LENSES_ARBAR_NEW_CREATE_ICON(TypedValue2.ofBoolean(false)),
    LENSES_ARCHIVE_FORCE_RELOAD(TypedValue2.ofBoolean(false)),
    LENSES_ARCHIVE_RESOLVE_MODE(TypedValue2.ofEnum(ArchiveMode.LNS_ZSTD)),
    LENSES_BACKGROUND_PREFETCH_PROTO(TypedValue2.of(byte[].class, new byte[0])),
    LENSES_PREFETCH_SELECTION(TypedValue2.ofString("")),
    LENS_CAROUSEL_SHOW_INFO_CARD_FOR_SPONSORED_LENS_ENABLED(TypedValue2.ofBoolean(false)),
    LENS_EXPLORER_ANIMATED_PREVIEW_FRAME_LIMIT(TypedValue2.ofInt(0)),
    PROCESSING_IMAGE_RESOLUTION(TypedValue2.ofInt(0)),
    SUGGESTED_LENSES_CSV_URL(TypedValue2.ofString(""));

    private final TypedValue2<?> valueType;

    DebugDynamicConfigurationKey(TypedValue2<?> valueType) {
        this.valueType = valueType;
    }

    /** The kind and default of the key's value (the Kotlin callers read it as valueType). */
    public final TypedValue2<?> getValueType() {
        return valueType;
    }

    @Override
    public final TypedValue2<?> getTypedValue() {
        return valueType;
    }

    @Override
    public final EnumSet<AccessMode> getAccessModes() {
        return AccessMode.DEFAULTS;
    }
}
