package unnamed;

/**
 * The enum of ResultOptions' oneof member 5, for the message info: HdrMode, whose numbers
 * FullScreenHdrDetailsViewPeer stores in that case.
 */
final class ResultOptionsSecondaryEnum {
  private ResultOptionsSecondaryEnum() {}

  static EnumDescriptor internalGetVerifier() {
    return HdrMode.getValueVerifier();
  }
}
