/*
 * A message class built on LiteProtoMessage that holds a filter's title and description values and
 * an icon URI string, with bitField0 recording which of the three were set. The runtime reaches
 * new instances, the builder, the default instance and the parser through dynamicMethod. A single
 * DEFAULT_INSTANCE is registered when the class loads.
 */
package unnamed;

public final class FilterPreview extends LiteProtoMessage<FilterPreview, MessageBuilder2> implements LiteProtoMessageContract
{
  private static volatile ProtoParser<FilterPreview> PARSER;
  public static final FilterPreview DEFAULT_INSTANCE = new FilterPreview();
  public int bitField0;
  public int titleResId;
  public int descriptionResId;
  public String iconUri = "";

  static {
    LiteProtoMessage.registerDefaultInstance(FilterPreview.class, DEFAULT_INSTANCE);
  }

  private FilterPreview() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg0)
  {
    // Method numbers are shifted down by one before matching; numbers with no case, 2 among them,
    // yield null.
    switch (method - 1) {
    case 0:
      return (byte) 1;
    case 2:
      {
        Object[] arrayOfObject = { "", "", "", "" };
        return newInfo(DEFAULT_INSTANCE, "", arrayOfObject);
      }
    case 3:
      return new FilterPreview();
    case 4:
      return new MessageBuilder2<>(DEFAULT_INSTANCE);
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      {
        // The parser is created lazily with double-checked locking; the volatile field makes the
        // one instance stored under the class lock visible to other threads.
        ProtoParser localParser = PARSER;
        if (localParser == null)
          synchronized (FilterPreview.class) {
            localParser = PARSER;
            if (localParser == null) {
              localParser = new DefaultParser<FilterPreview>(DEFAULT_INSTANCE);
              PARSER = localParser;
            }
          }
        return localParser;
      }
    default:
      return null;
    }
  }
}
