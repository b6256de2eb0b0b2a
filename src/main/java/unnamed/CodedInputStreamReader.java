package unnamed;

/** Reads a message's fields from a CodedInputStream for a Schema. */
public final class CodedInputStreamReader {
  final CodedInputStream input;

  private CodedInputStreamReader(CodedInputStream input) {
    this.input = input;
  }

  public static CodedInputStreamReader forCodedInput(CodedInputStream input) {
    return new CodedInputStreamReader(input);
  }
}
