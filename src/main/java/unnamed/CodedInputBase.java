/*
 * Declares the reads of a protobuf wire-format input, one per field type, plus the tag, limit and
 * skip operations, and leaves all of them to subclasses. Only the zig-zag decoders are implemented
 * here, as static helpers that need no stream.
 */
package unnamed;

/** Reads the protobuf wire format field by field; ArrayCodedInputStream reads it from an array. */
public abstract class CodedInputBase {
  /** Undoes zig-zag encoding: 0, 1, 2, 3 give 0, -1, 1, -2. */
  public static int decodeZigZag32(int n) {
    // For n = 3, 3 >>> 1 is 1, -(3 & 1) is -1 with every bit set, and 1 ^ -1 is -2; an even n has
    // a zero mask and gives n / 2. The unsigned shift keeps a set high bit from spreading.
    return (n >>> 1) ^ -(n & 1);
  }

  /**
   * Same mapping on 64 bits: 4 gives 2 and 5 gives -3.
   */
  public static long decodeZigZag64(long n) {
    return (n >>> 1) ^ -(n & 1);
  }

  public abstract int getTotalBytesRead();

  public abstract void checkLastTagWas(int value);

  public abstract void popLimit(int oldLimit);

  public abstract int pushLimit(int byteLimit);

  public abstract boolean isAtEnd();

  public abstract double readDouble();

  public abstract float readFloat();

  public abstract long readUInt64();

  public abstract long readInt64();

  public abstract int readInt32();

  public abstract long readFixed64();

  public abstract int readFixed32();

  public abstract boolean readBool();

  public abstract String readString();

  public abstract String readStringRequireUtf8();

  public abstract ByteString2 readBytes();

  public abstract int readUInt32();

  public abstract int readEnum();

  public abstract int readSFixed32();

  public abstract long readSFixed64();

  public abstract int readSInt32();

  public abstract long readSInt64();

  public abstract int readTag();

  public abstract boolean skipField(int tag);
}
