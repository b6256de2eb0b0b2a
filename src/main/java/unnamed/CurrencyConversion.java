/*
 * Message type with three string fields, a from currency, a to currency and a conversion rate,
 * plugged into the GeneratedMessage2 runtime. A default instance is registered at class load, and
 * dynamicMethod hands out it, new instances, builders, field metadata and a lazily built parser.
 * The fields are private and have no setters here, so values come in through the runtime.
 */
package unnamed;

public final class CurrencyConversion extends
    GeneratedMessage2<
        CurrencyConversion, MessageBuilder3>
    {
  public static final int CONVERSION_RATE_FIELD_NUMBER = 3;
  public static final int FROM_CURRENCY_FIELD_NUMBER = 1;
  private static volatile MessageParser2<CurrencyConversion> PARSER;
  public static final int TO_CURRENCY_FIELD_NUMBER = 2;
  public static final CurrencyConversion DEFAULT_INSTANCE = new CurrencyConversion();

  private String fromCurrency_ = "";
  private String toCurrency_ = "";
  /**
   * The rate is held as text, and all three fields start as empty strings, not null.
   */
  private String conversionRate_ = "";

  static {
    GeneratedMessage2.registerDefaultInstance(CurrencyConversion.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method) {
    // Method values 1 to 6 map to cases 0 to 5. Any other value, including 0, returns the parser.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Names follow field numbers 1, 2, 3.
        Object[] objects = {"fromCurrency_", "toCurrency_", "conversionRate_"};
        return new MessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new CurrencyConversion();
      case 4:
        return new MessageBuilder3<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default: {
        // The volatile read skips the lock once PARSER is set. The re-read under the class lock
        // keeps racing threads to a single parser.
        MessageParser2 parser = PARSER;
        if (parser == null) {
          synchronized (CurrencyConversion.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
  }
}
