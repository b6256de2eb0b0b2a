/*
 * Value type for an image-URI preview: instances are equal only when their classes match and their
 * uri strings are equal, and the hash follows uri alone.
 */
package unnamed

/** A lens preview given by an image URI. */
class PreviewImage(private val uri: String) : Placeholder3() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as PreviewImage
    if (uri != other.uri) return false
    return true
  }

  override fun hashCode(): Int = uri.hashCode()

  override fun toString(): String = "Image(uri='$uri')"
}
