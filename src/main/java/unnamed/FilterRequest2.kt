/*
 * Holds the parameters of a filter request as a data class, with equality, hashing and printing
 * written by hand. These compare the byte arrays by content rather than by reference. For example,
 * two requests whose launchData are separate arrays of equal bytes are equal and hash alike.
 */
package unnamed

import java.util.Arrays

data class FilterRequest2(
    val id: LensSource,
    val contentUri: ContentUri,
    val isContentArchive: Boolean = false,
    val apiLevel: Int = 1,
    val watermark: Boolean = false,
    val async: Boolean = false,
    val configPath: String? = null,
    val launchData: ByteArray? = null,
    val serializedData: ByteArray? = null,
) {

    /**
     * Declared in the body, so it is outside the constructor, copy and componentN. It is always
     * null, yet equals, hashCode and toString still include it.
     */
    val zoneDescriptor: Float? = null

    // Byte arrays are compared, hashed and printed by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as FilterRequest2
        if (id != other.id) {
            return false
        }
        if (contentUri != other.contentUri) {
            return false
        }
        if (isContentArchive != other.isContentArchive) {
            return false
        }
        if (apiLevel != other.apiLevel) {
            return false
        }
        if (watermark != other.watermark) {
            return false
        }
        if (async != other.async) {
            return false
        }
        if (configPath != other.configPath) {
            return false
        }
        if (!Arrays.equals(launchData, other.launchData)) {
            return false
        }
        if (zoneDescriptor != other.zoneDescriptor) {
            return false
        }
        if (!Arrays.equals(serializedData, other.serializedData)) {
            return false
        }
        return true
    }

    /**
     * Folds each field in with the usual multiplier 31; null configPath, launchData,
     * zoneDescriptor and serializedData each add 0, matching equals, which treats two nulls as
     * equal.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + contentUri.hashCode()
        result = result * 31 + isContentArchive.hashCode()
        // apiLevel is an Int, so its value is added directly rather than through hashCode.
        result = result * 31 + apiLevel
        result = result * 31 + watermark.hashCode()
        result = result * 31 + async.hashCode()
        result = result * 31 + (configPath?.hashCode() ?: 0)
        result = result * 31 + (if (launchData != null) Arrays.hashCode(launchData) else 0)
        result = result * 31 + (zoneDescriptor?.hashCode() ?: 0)
        result = result * 31 + (if (serializedData != null) Arrays.hashCode(serializedData) else 0)
        return result
    }

    override fun toString(): String {
        // The printed name is "FilterRequest", not the class name, and apiLevel appears as the
        // name from LensInfoConverter.toApiLevel rather than as the number.
        return "FilterRequest(id=" + id + ", contentUri=" + contentUri + ", isContentArchive=" + isContentArchive +
            ", apiLevel=" + LensInfoConverter.toApiLevel(apiLevel) + ", watermark=" + watermark + ", async=" + async +
            ", configPath=" + configPath + ", launchData=" + Arrays.toString(launchData) +
            ", zoneDescriptor=" + zoneDescriptor + ", serializedData=" + Arrays.toString(serializedData) + ")"
    }
}
