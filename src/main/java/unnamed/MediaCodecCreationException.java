/*
 * An IOException naming the MIME provider that failed. The buffer is sized to the 37-character
 * prefix plus the provider text.
 */
package unnamed;

import java.io.IOException;

public final class MediaCodecCreationException extends IOException {
  public MediaCodecCreationException(MimeTypeProvider provider, Throwable cause) {
    super(new StringBuilder(37 + String.valueOf(provider).length()).append("fail to create media codec with mime ").append(provider).toString(), cause);
  }
}
