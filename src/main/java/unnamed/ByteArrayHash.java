/*
 * Treats a byte array as a digest. It compares against another digest byte by byte, hands out a
 * copy or the raw array, reports the size in bits and reads the first four bytes as a
 * little-endian int.
 */
package unnamed;

import java.io.Serializable;

public final class ByteArrayHash extends Digest implements Serializable {
   public final byte[] bytes;

   public ByteArrayHash(byte[] bytes) {
      super();
      // Fails with NullPointerException at construction when bytes is null.
      bytes.getClass();
      this.bytes = bytes;
   }

   public final boolean matches(Digest other) {
      if (this.bytes.length != other.getRawBytes().length) {
         return false;
      } else {
         boolean result = true;
         byte[] otherBytes = other.getRawBytes();

         // The &= accumulation visits every byte even after a mismatch, so there is no early exit.
         for(int i = 0; i < this.bytes.length; ++i) {
            result &= this.bytes[i] == otherBytes[i];
         }

         return result;
      }
   }

   public final byte[] getBytes() {
      return (byte[])this.bytes.clone();
   }

   public final int getLeadingInt() {
      int length = this.bytes.length;
      boolean message;
      if (length >= 4) {
         message = true;
      } else {
         message = false;
      }

      Checks.checkArgument(message, "HashCode#asInt() requires >= 4 bytes (it only has %s bytes).", length);
      byte[] b = this.bytes;
      int lowByte = b[0] & 255;
      int second = b[1];
      int third = b[2];
      int fourth = b[3];
      // Little-endian: bytes {1,0,0,0} give 1. The top byte needs no mask because shifting it by
      // 24 pushes its sign bits out.
      return fourth << 24 | (third & 255) << 16 | (second & 255) << 8 | lowByte;
   }

   public final int getLength() {
      // Returns the size in bits: 32 bytes give 256.
      return this.bytes.length * 8;
   }

   public final byte[] getRawBytes() {
      return this.bytes;
   }
}
