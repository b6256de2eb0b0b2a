/*
 * Feeds bytes into a MessageDigest and produces a single hash value, truncated when outputLength
 * is shorter than the digest's own length. Every write and the final buffer call check the
 * finished flag, so writing after buffer, or calling buffer twice, throws instead of mixing two
 * inputs.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Arrays;

public final class DigestHasher extends ByteSink {
   public final MessageDigest digest;
   public boolean finished;
   public final int outputLength;

   // Always fails; only the two-argument constructor yields a usable hasher.
   public DigestHasher() {
      ByteBuffer.allocate(8);
      throw null;
   }

   public DigestHasher(MessageDigest digest, int outputLength) {
      // The scratch buffer is allocated but not kept.
      ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
      this.digest = digest;
      this.outputLength = outputLength;
   }

   @Override
   public final Digest buffer() {
      this.checkNotDone();
      // The flag is set before the digest is read, so every later write or finish is refused.
      this.finished = true;
      // Example: a 32-byte digest with outputLength 16 keeps the first 16 bytes. If outputLength
      // were larger than the digest, Arrays.copyOf would pad the end with zero bytes.
      return this.outputLength == this.digest.getDigestLength()
         ? new ByteArrayHash(this.digest.digest())
         : new ByteArrayHash(Arrays.copyOf(this.digest.digest(), this.outputLength));
   }

   public final void checkNotDone() {
      Checks.checkState(!this.finished, "Cannot re-use a Hasher after calling hash() on it");
   }

   @Override
   public final void writeByte(byte b) {
      this.checkNotDone();
      this.digest.update(b);
   }

   @Override
   public final void writeBytes(byte[] bytes, int off, int len) {
      // The range is checked before the finished state, so a bad offset or length reports an index
      // error even on a finished hasher.
      Checks.checkPositionIndexes(off, off + len, bytes.length);
      this.checkNotDone();
      this.digest.update(bytes, off, len);
   }
}
