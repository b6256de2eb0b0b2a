package unnamed;

/** Tells which numbers a protobuf-lite enum knows (see EnumDescriptor). */
public interface EnumVerifier {
  /** True when the number stands for a known constant. */
  boolean isFieldPresent(int number);
}
