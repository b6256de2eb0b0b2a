/*
 * Mutable builder for CameraSupportEntryImpl: fields are set directly, then build fills in the
 * banned-mode default, checks required properties and creates the immutable entry; the copy
 * constructor starts from an existing entry.
 */
package unnamed;

public final class CameraSupportEntryBuilder {

    public kfv bannedStackModesBuilder;
    public Camera2 camera;
    public int frameStoreSupportLevel;
    public kfx bannedStackModes;

    public CameraSupportEntryBuilder() {
        // Zero means the level is unset and makes build fail; CameraSupportEntry.builder presets
        // it to 3.
        this.frameStoreSupportLevel = 0;
    }

    public CameraSupportEntryBuilder(final CameraSupportEntry cameraSupportEntry) {
        this.frameStoreSupportLevel = 0;
        // Only accepts CameraSupportEntryImpl; any other CameraSupportEntry causes
        // ClassCastException.
        final CameraSupportEntryImpl cameraSupportEntryImpl = (CameraSupportEntryImpl) cameraSupportEntry;
        this.camera = cameraSupportEntryImpl.camera;
        this.frameStoreSupportLevel = cameraSupportEntryImpl.frameStoreSupportLevel;
        this.bannedStackModes = cameraSupportEntryImpl.bannedStackModes;
    }

    public final CameraSupportEntry build() {
        final kfv bannedStackModesBuilder = this.bannedStackModesBuilder;
        // A present sub-builder wins over an explicitly set bannedStackModes; with neither, kip.a
        // is used.
        if (bannedStackModesBuilder != null) {
            this.bannedStackModes = bannedStackModesBuilder.g();
        } else if (this.bannedStackModes == null) {
            this.bannedStackModes = kip.a;
        }
        String string = "";
        if (this.camera == null) {
            string = " camera";
        }
        String value = string;
        // Example: camera null and level 0 gives value " camera frameStoreSupportLevel" and the
        // message "Missing required properties: camera frameStoreSupportLevel".
        if (this.frameStoreSupportLevel == 0) {
            value = string.concat(" frameStoreSupportLevel");
        }
        if (!value.isEmpty()) {
            final String value2 = String.valueOf(value);
            throw new IllegalStateException((value2.length() != 0) ? "Missing required properties:".concat(value2) : new String("Missing required properties:"));
        }
        return new CameraSupportEntryImpl(this.camera, this.frameStoreSupportLevel, this.bannedStackModes);
    }
}
