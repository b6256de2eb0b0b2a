package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the event messages that hold no field: AnalyticsEvent2 names each of them only as an
 * event type, and no code sets or reads a field of one. Hands out the class's default instance, a
 * new instance, its builder and parser, and message info with no fields.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class FieldlessMessage<M extends FieldlessMessage<M>>
    extends GeneratedMessage2<M, MessageBuilder3> {
  private static final Map<Class<?>, FieldlessMessage<?>> DEFAULTS = new ConcurrentHashMap<>();
  private static final Map<Class<?>, MessageParser2<?>> PARSERS = new ConcurrentHashMap<>();

  /** Registers the class's default instance, as each message class does when it loads. */
  protected static <M extends FieldlessMessage<M>> M register(M defaultInstance) {
    Class<M> type = (Class<M>) defaultInstance.getClass();
    DEFAULTS.put(type, defaultInstance);
    GeneratedMessage2.registerDefaultInstance(type, defaultInstance);
    return defaultInstance;
  }

  @Override
  public final Object dynamicMethod(int method) {
    FieldlessMessage defaultInstance = DEFAULTS.get(getClass());
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new MessageInfo(defaultInstance, "\u0000\u0000", null);
      case 3:
        try {
          return getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      case 4:
        return new MessageBuilder3(defaultInstance);
      case 5:
        return defaultInstance;
      default:
        return PARSERS.computeIfAbsent(getClass(), type -> new MessageParser(defaultInstance));
    }
  }
}
