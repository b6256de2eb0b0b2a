/*
 * Value object pairing a string map with an optional preview; two instances are equal when both
 * fields match under ObjectsUtil.areEqual.
 */
package unnamed;

import java.util.Map;

public final class LensExtras {
    public final Map<String, String> vendorData;
    public final Placeholder3 preview;

    public LensExtras(Map<String, String> map, Placeholder3 placeholder) {
        this.vendorData = map;
        this.preview = placeholder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LensExtras) {
            LensExtras lensExtras = (LensExtras) obj;
            if (ObjectsUtil.areEqual(this.vendorData, lensExtras.vendorData) && ObjectsUtil.areEqual(this.preview, lensExtras.preview)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Placeholder3 preview = this.preview;
        // The map hash times 31 plus the preview hash, with 0 for a null preview; e.g. a map
        // hashing to 2 and no preview give 62. vendorData is dereferenced directly, so it must be
        // non-null.
        return (this.vendorData.hashCode() * 31) + (preview != null ? preview.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CameraKitLensExtras(vendorData=" + this.vendorData + ", preview=" + this.preview + ")";
    }
}
