/*
 * Message type holding one date string, used as the value in LensSettings.dateValues and as
 * tooltipState.
 */
package unnamed;

public final class DateValue extends lhq<DateValue, lhk>
    implements lja {
  private static volatile ljf<DateValue> PARSER;
  public static final DateValue DEFAULT_INSTANCE = new DateValue();
  public String date = "";

  static {
    lhq.H(DateValue.class, DEFAULT_INSTANCE);
  }

  private DateValue() {
  }

  @Override
  protected final Object a(int method, Object arg1) {
    // Dispatches on method - 1: 0 returns byte 1, 2 returns z over the field table, 3 a new
    // instance, 4 a new lhk builder, 5 DEFAULT_INSTANCE, 6 the parser; other values, including 1,
    // return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = {""};
          return z(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new DateValue();
      case 4:
        return new lhk<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          ljf parser = PARSER;
          if (parser == null) {
            synchronized (DateValue.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new lhl<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        return null;
    }
  }
}
