package unnamed;

/**
 * The enum of ResultOptions' other oneof enum member, for the message info. Nothing in this
 * program stores that member, so which numbers it knows is not shown: there is no verifier.
 */
final class ResultOptionsPrimaryEnum {
  private ResultOptionsPrimaryEnum() {}

  static EnumDescriptor internalGetVerifier() {
    return null;
  }
}
