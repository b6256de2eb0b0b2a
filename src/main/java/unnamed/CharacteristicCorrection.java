/*
 * Value object pairing a camera id and a camera2 characteristic key with the value that should
 * replace the device's report for that key. CorrectionsCollectionModule groups these into a
 * per-camera map. The checked constructor rejects a null id or key but accepts a null override,
 * and equals, hashCode and toString all handle that null.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public final class CharacteristicCorrection<V> {
    public CameraId cameraId;

    public CameraCharacteristics.Key characteristic;

    public Object overrideValue;

    /**
     * Leaves every field null; cameraId and characteristic must be assigned before equals or
     * hashCode runs, since both dereference them.
     */
    public CharacteristicCorrection() {
    }

    public CharacteristicCorrection(CameraId cameraId, CameraCharacteristics.Key characteristic, Object overrideValue) {
        if (cameraId == null) {
            throw new NullPointerException("Null cameraId");
        }
        this.cameraId = cameraId;
        if (characteristic == null) {
            throw new NullPointerException("Null characteristic");
        }
        this.characteristic = characteristic;
        this.overrideValue = overrideValue;
    }

    /**
     * Binds the key's type V to the override value, which the raw constructor cannot check.
     */
    public static <V> CharacteristicCorrection<V> of(CameraId cameraId, CameraCharacteristics.Key<V> characteristic, V overrideValue) {
        return new CharacteristicCorrection<>(cameraId, characteristic, overrideValue);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CharacteristicCorrection) {
            CharacteristicCorrection<?> other = (CharacteristicCorrection<?>) o;
            if (cameraId.equals(other.cameraId) && characteristic.equals(other.characteristic) && (overrideValue == null ? other.overrideValue == null : overrideValue.equals(other.overrideValue))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiply-xor mix over the three parts, with a null override adding 0; cameraId
        // contributes its hash field rather than hashCode().
        return ((((cameraId.hash ^ 1000003) * 1000003) ^ characteristic.hashCode()) * 1000003) ^ (overrideValue == null ? 0 : overrideValue.hashCode());
    }

    @Override
    public final String toString() {
        String cameraId = String.valueOf(this.cameraId);
        String characteristic = String.valueOf(this.characteristic);
        String overrideValue = String.valueOf(this.overrideValue);
        // 68 is the length of the fixed text: 34 for the class name and opening brace with the
        // first label, 17 for the characteristic label, 16 for the override label and 1 for the
        // closing brace.
        return new StringBuilder(cameraId.length() + 68 + characteristic.length() + overrideValue.length()).append("CharacteristicCorrection{cameraId=").append(cameraId).append(", characteristic=").append(characteristic).append(", overrideValue=").append(overrideValue).append("}").toString();
    }
}
