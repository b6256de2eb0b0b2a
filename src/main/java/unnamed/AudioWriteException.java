/*
 * Checked exception whose message carries the result code of a failed audio track write.
 */
package unnamed;

public final class AudioWriteException extends Exception {
   public AudioWriteException(int result) {
      super("AudioTrack write failed: " + result);
   }
}
