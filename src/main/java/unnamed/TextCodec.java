/*
 * Abstract text codec: subclasses encode characters into a bounded byte range, measure encoded
 * length over a byte range, and decode a byte range to a String.
 */
package unnamed;

public abstract class TextCodec {
   public TextCodec() {
   }

   public abstract int encodeInto(CharSequence in, byte[] out, int outpos, int outmax);

   public abstract int encodedLength(byte[] in, int offset, int len);

   public abstract String decodeString(byte[] in, int offset, int len);
}
