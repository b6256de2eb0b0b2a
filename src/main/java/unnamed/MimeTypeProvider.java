/*
 * Supplies the MIME type used to create an encoder MediaCodec.
 */
package unnamed;

public interface MimeTypeProvider {
  String getMimeType();
}
