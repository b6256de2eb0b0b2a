/*
 * Generated message with a repeated integer field (number 1, benchmarkNames_) and a timestamp
 * field (number 2, expirationTimestamp_). A static block builds the default instance and registers
 * it with GeneratedMessage2. invokeMethod serves that base class by returning, for each requested
 * index, schema info, a new instance, a builder, the default instance or the shared parser.
 */
package unnamed;

public final class BenchmarkNamesMessage extends GeneratedMessage2<BenchmarkNamesMessage, MessageBuilder3> {
  public BenchmarkNamesMessage() {
    // Every instance starts with the shared empty int list rather than null.
    benchmarkNames_ = ProtoIntArrayList.EMPTY;
  }

  private static volatile MessageParser2<BenchmarkNamesMessage> PARSER;

  public static final int BENCHMARK_NAMES_FIELD_NUMBER = 1;
  private static final ValueConverter<Integer, ?> benchmarkNames_converter_ =
      new IntegerConverter((char[]) null);
  private ProtoIntList benchmarkNames_;

  public static final int EXPIRATION_TIMESTAMP_FIELD_NUMBER = 2;
  private TimestampValue expirationTimestamp_;

  public static final BenchmarkNamesMessage DEFAULT_INSTANCE;
  static {
    BenchmarkNamesMessage defaultInstance = new BenchmarkNamesMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage2.registerDefaultInstance(BenchmarkNamesMessage.class, defaultInstance);
  }

  private int benchmarkNamesMemoizedSerializedSize;

  @Override
  public final Object invokeMethod(int methodToInvoke) {
    // Indices are shifted down by one; any index outside 1 to 6 falls through to the parser.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objectsToBeStored = new Object[]{"benchmarkNames_", "expirationTimestamp_"};
        BenchmarkNamesMessage defaultInstance = DEFAULT_INSTANCE;
        return new MessageSchemaInfo(defaultInstance, "", objectsToBeStored);
      case 3:
        return new BenchmarkNamesMessage();
      case 4:
        return new MessageBuilder3<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        break;
    }
    // Double-checked locking: the volatile PARSER is read again inside the class lock, so one
    // parser is created and then reused.
    MessageParser2 parser = PARSER;
    if (parser == null) {
      synchronized (BenchmarkNamesMessage.class) {
        parser = PARSER;
        if (parser == null) {
          parser = new MessageParser<>(DEFAULT_INSTANCE);
          PARSER = parser;
        }
      }
    }
    return parser;
  }
}
