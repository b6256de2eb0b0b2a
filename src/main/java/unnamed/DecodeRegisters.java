package unnamed;

/**
 * The values that WireDecoder's reads hand back beside the offset they return: an int, a long or
 * an object, as the read decoded.
 */
public final class DecodeRegisters {
  public int int1;
  public long long1;
  public Object object1;
}
