package unnamed;

/** The verifiers of TriggerModeDescriptors under the names and types that some of their users give them. */
public final class EnumValidator {

  /** Kind 14, which checks TriggerMode. */
  public static final EnumNumberVerifier CHAR_CUBE_VERIFIER = TriggerModeDescriptors.CHAR_CUBE_VERIFIER::isValid;

  /** Kind 15, which checks ColorFilterType. */
  public static final EnumNumberVerifier COLOR_FILTER_VERIFIER = TriggerModeDescriptors.SHORT_CUBE_VERIFIER::isValid;

  public static final EnumNumberVerifier CHAR_BYTE_PAIR_VERIFIER = TriggerModeDescriptors.CHAR_BYTE_PAIR_VERIFIER::isValid;

  private EnumValidator() {}
}
