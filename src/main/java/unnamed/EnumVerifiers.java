package unnamed;

/** The verifiers of the enums of the nudge protos, as their message info names them. */
final class EnumVerifiers {
  /** NudgeState's numbers: BannerEnums checks them. */
  static final EnumNumberVerifier NUDGE_STATE_VERIFIER = BannerEnums.booleanArrayKind;

  /** The nudge types' numbers: those that NudgeTypes knows. */
  static final EnumNumberVerifier NUDGE_TYPE_VERIFIER = number -> NudgeTypes.normalize(number) != 0;

  private EnumVerifiers() {}
}
