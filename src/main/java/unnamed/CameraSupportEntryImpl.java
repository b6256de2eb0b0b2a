/*
 * Immutable CameraSupportEntry value whose constructor rejects a null camera, a zero support level
 * or a null banned set. Supported modes are derived once from the banned set and cached, equality
 * and hashing cover the three stored fields, and toString prints the level by name.
 */
package unnamed;

/**
 * Value implementation of {@link CameraSupportEntry}.
 */
final class CameraSupportEntryImpl extends CameraSupportEntry {

    public final Camera2 camera;
    public final int frameStoreSupportLevel;
    public final kfx<CameraFeature> bannedStackModes;
    /**
     * Lazily filled by getSupportedStackModes; volatile so the unlocked first read in the
     * double-checked pattern sees a fully built set, and transient so it stays out of any
     * serialized form.
     */
    private transient volatile kfx<CameraFeature> supportedStackModesCache;

    public CameraSupportEntryImpl(
            final Camera2 camera, final int frameStoreSupportLevel, final kfx<CameraFeature> bannedStackModes) {
        if (camera == null) {
            throw new NullPointerException("Null camera");
        }
        this.camera = camera;
        // Zero is the builder's unset marker, so it is rejected like a missing value.
        if (frameStoreSupportLevel == 0) {
            throw new NullPointerException("Null frameStoreSupportLevel");
        }
        this.frameStoreSupportLevel = frameStoreSupportLevel;
        if (bannedStackModes == null) {
            throw new NullPointerException("Null bannedStackModes");
        }
        this.bannedStackModes = bannedStackModes;
    }

    @Override
    public final kfx<CameraFeature> getBannedStackModes() {
        return bannedStackModes;
    }

    @Override
    public final Camera2 getCamera() {
        return camera;
    }

    @Override
    public final CameraSupportEntryBuilder toBuilder() {
        return new CameraSupportEntryBuilder(this);
    }

    @Override
    public final int getFrameStoreSupportLevel() {
        return frameStoreSupportLevel;
    }

    @Override
    public final kfx<CameraFeature> getSupportedStackModes() {
        if (supportedStackModesCache == null) {
            synchronized (this) {
                if (supportedStackModesCache == null) {
                    kfx<CameraFeature> supportedStackModes = this.bannedStackModes;
                    // With no banned modes every CameraFeature, UNKNOWN included, is supported;
                    // otherwise UNKNOWN is always dropped along with the banned ones.
                    if (supportedStackModes.isEmpty()) {
                        supportedStackModes = kfx.q(CameraFeature.values());
                    } else {
                        final kfv builder = kfx.h();
                        // Example: banning only one feature X yields every value except X and
                        // UNKNOWN.
                        for (final CameraFeature e : CameraFeature.values()) {
                            if (!supportedStackModes.contains(e)) {
                                if (e.equals(CameraFeature.UNKNOWN)) {
                                    continue;
                                }
                                builder.j(e);
                            }
                        }
                        supportedStackModes = builder.g();
                    }
                    supportedStackModesCache = supportedStackModes;
                    if (supportedStackModesCache == null) {
                        throw new NullPointerException("supportedStackModes() cannot return null");
                    }
                }
            }
        }
        return supportedStackModesCache;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters, so an entry can equal any CameraSupportEntry
        // implementation with the same camera, level and banned set; the cache is ignored.
        if (o instanceof CameraSupportEntry) {
            if (camera.equals(((CameraSupportEntry) o).getCamera())) {
                if (frameStoreSupportLevel == ((CameraSupportEntry) o).getFrameStoreSupportLevel()) {
                    if (bannedStackModes.equals(((CameraSupportEntry) o).getBannedStackModes())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003, so the hash folds camera, level and banned set in turn, each step
        // multiplying the running value by 1000003 and XOR-ing in the next field.
        return ((camera.hashCode() ^ 0xF4243) * 1000003
                ^ frameStoreSupportLevel) * 1000003 ^ bannedStackModes.hashCode();
    }

    @Override
    public final String toString() {
        final String value = String.valueOf(camera);
        final String s;
        // Level 2 prints METADATA, 1 prints UNSUPPORTED, and any other value, including the
        // builder default 3, prints FULL.
        switch (frameStoreSupportLevel) {
            case 2: {
                s = "METADATA";
                break;
            }
            case 1: {
                s = "UNSUPPORTED";
                break;
            }
            default: {
                s = "FULL";
                break;
            }
        }
        final String value2 = String.valueOf(bannedStackModes);
        return "CameraSupportEntry{camera="
                + value
                + ", frameStoreSupportLevel="
                + s
                + ", bannedStackModes="
                + value2
                + "}";
    }
}
