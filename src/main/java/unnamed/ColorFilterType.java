package unnamed;

/** A color filter capable of being applied to the viewfinder, capture, and/or processing. */
public enum ColorFilterType implements NumberedEnum {
  /** No color filter. */
  OFF(0),

  /** Applies a Mono color filter. */
  MONO(1),

  /** Applies a Negative color filter. */
  NEGATIVE(2),

  /** Applies a Solarize color filter. */
  SOLARIZE(3),

  /** Applies a Sepia color filter. */
  SEPIA(4),

  /** Applies a Posterize color filter. */
  POSTERIZE(5),

  /** Applies an Aqua color filter. */
  AQUA(8);

  public final int code;

  ColorFilterType(int code) {
    this.code = code;
  }

  @Override
  public final int getNumber() {
    return code;
  }

  public static ColorFilterType fromCode(int code) {
    switch (code) {
      case 0:
        return OFF;

      case 1:
        return MONO;

      case 2:
        return NEGATIVE;

      case 3:
        return SOLARIZE;

      case 4:
        return SEPIA;

      case 5:
        return POSTERIZE;

      case 8:
        return AQUA;

      default:
        return null;
    }

  }

  public static EnumNumberVerifier getDescriptor() {
    return EnumValidator.COLOR_FILTER_VERIFIER;
  }

  @Override
  public String toString() {
    return Integer.toString(code);
  }
}
