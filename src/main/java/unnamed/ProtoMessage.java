package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The base of the project's protobuf-lite messages; GeneratedMessage, lhq, GeneratedMessage2 and
 * GeneratedMessageLite2 are this one base under the other names that its users give it. A message
 * is written, read, merged, compared and hashed by the data fields that its class declares (ljh).
 *
 * <p>Each message class answers the runtime's requests in one dispatch method, by number: 1 and 2
 * get and set the memoized initialization, 3 the message info, 4 a new instance, 5 a new builder,
 * 6 the default instance and 7 the parser. The classes name that method in several ways; each name
 * below hands on to the next until it reaches the one that the class overrides. The builder is one
 * class under several names too: a new builder is always a {@link MessageBuilder2}, which is each of
 * them.
 */
public abstract class ProtoMessage<MessageType extends ProtoMessage<MessageType, BuilderType>, BuilderType>
    implements liz {
  private static final Map<Class<?>, ProtoMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();

  /** The memoized hash code, 0 until computed; callers that memoize it themselves use either name. */
  public int S;
  public int memoizedHashCode;

  protected Object a(int method, Object arg) {
    return method == 5 ? newBuilder() : dynamicMethod(method, arg);
  }

  protected Object dynamicMethod(int method, Object arg) {
    return method == 5 ? newBuilder() : dispatchMethod(method, arg);
  }

  protected Object dispatchMethod(int method, Object arg) {
    return method == 5 ? newBuilder() : dynamicMethod(method);
  }

  protected Object dynamicMethod(int method) {
    return method == 5 ? newBuilder() : dispatch(method);
  }

  protected Object dispatch(int method) {
    return method == 5 ? newBuilder() : invokeMethod(method);
  }

  protected Object invokeMethod(int method) {
    return method == 5 ? newBuilder() : handleOperation(method);
  }

  protected Object handleOperation(int method) {
    return method == 5 ? newBuilder() : dispatchMethod(method);
  }

  protected Object dispatchMethod(int method) {
    return method == 5 ? newBuilder() : buildDynamic(method);
  }

  protected Object buildDynamic(int method) {
    return method == 5 ? newBuilder() : invokeOperation(method);
  }

  protected Object invokeOperation(int method) {
    return method == 5 ? newBuilder() : buildMessage(method);
  }

  protected Object buildMessage(int method) {
    return method == 5 ? newBuilder() : performOperation(method);
  }

  protected Object performOperation(int method) {
    return method == 5 ? newBuilder() : invoke(method);
  }

  protected Object invoke(int method) {
    return method == 5 ? newBuilder() : a(method, null);
  }

  /** Answers the runtime's request {@code method} (see above). */
  public final Object I(int method) {
    return a(method, null);
  }

  /** A new builder of this message's type, holding the default values. */
  public final MessageBuilder2 newBuilder() {
    return new MessageBuilder2<>((ProtoMessage) I(6));
  }

  public final MessageBuilder2 m() {
    return newBuilder();
  }

  public final MessageBuilder2 createBuilder() {
    return newBuilder();
  }

  /** A new builder holding this message's values. */
  public final MessageBuilder2 toBuilder() {
    return n(this);
  }

  /** A new builder holding the values of {@code prototype}, a message of this type. */
  public final MessageBuilder2 n(ProtoMessage prototype) {
    MessageBuilder2 builder = newBuilder();
    builder.mergeFrom(prototype);
    return builder;
  }

  public final byte[] toByteArray() {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try {
      writeTo(bytes);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return bytes.toByteArray();
  }

  /** The serialized message as a byte string. */
  public final lgn i() {
    return new lgn(toByteArray());
  }

  /** The message of the exception thrown when serializing this message into the target fails. */
  public final String r(String target) {
    return "Serializing " + getClass().getName() + " to a " + target + " threw an IOException (should never happen).";
  }

  public final void writeTo(OutputStream out) throws IOException {
    DataOutputStream data = new DataOutputStream(out);
    ljh.of(getClass()).write(this, data);
    data.flush();
  }

  public final int getSerializedSize() {
    return toByteArray().length;
  }

  @Override
  public boolean equals(Object other) {
    return this == other
        || (other != null && other.getClass() == getClass() && ljh.of(getClass()).equal(this, other));
  }

  @Override
  public int hashCode() {
    if (S == 0) {
      S = ljh.of(getClass()).d(this);
    }
    return S;
  }

  public static <T extends ProtoMessage<?, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
    defaultInstances.put(type, defaultInstance);
  }

  public static <T extends ProtoMessage<?, ?>> void H(Class<T> type, T defaultInstance) {
    registerDefaultInstance(type, defaultInstance);
  }

  public static <T extends ProtoMessage<?, ?>> void registerDefault(Class<T> type, T defaultInstance) {
    registerDefaultInstance(type, defaultInstance);
  }

  /** The message info of a class: its default instance, info and field objects, kept as given. */
  public static Object newMessageInfo(Object defaultInstance, String info, Object[] objects) {
    return new MessageInfo(defaultInstance, info, objects);
  }

  public static Object z(Object defaultInstance, String info, Object[] objects) {
    return newMessageInfo(defaultInstance, info, objects);
  }

  public static Object buildMessageInfo(Object defaultInstance, String info, Object[] objects) {
    return newMessageInfo(defaultInstance, info, objects);
  }

  /** A changeable copy of the list, with room to grow. */
  @SuppressWarnings("unchecked")
  public static <L extends lhz<?>> L mutableCopy(L list) {
    int size = list.size();
    return (L) list.e(size == 0 ? 10 : size * 2);
  }

  public static <L extends lhz<?>> L y(L list) {
    return mutableCopy(list);
  }

  public static <L extends lhz<?>> L x(L list) {
    return mutableCopy(list);
  }

  /** The shared empty list that a repeated field starts as; it is copied before its first change. */
  @SuppressWarnings("unchecked")
  public static <E> lhz<E> s() {
    return (lhz<E>) (lhz) lji.b;
  }

  /** Parses a message of the default instance's type from bytes that {@link #toByteArray} wrote. */
  @SuppressWarnings("unchecked")
  public static <T extends ProtoMessage<?, ?>> T parseFrom(T defaultInstance, byte[] bytes) throws IOException {
    if (bytes.length == 0) {
      return defaultInstance; // no bytes are a message with no field set, as in protobuf's wire format
    }
    return (T) ljh.of(defaultInstance.getClass()).parse(new ByteArrayInputStream(bytes));
  }

  /** As {@link #parseFrom(ProtoMessage, byte[])}; the runtime knows no extensions to register. */
  public static <T extends ProtoMessage<?, ?>> T E(T defaultInstance, byte[] bytes, Object extensionRegistry)
      throws IOException {
    return parseFrom(defaultInstance, bytes);
  }

  /** Calls a message's accessor, as a printer of messages does. */
  public static Object invoke(Method method, Object message, Object... args) {
    try {
      return method.invoke(message, args);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      if (cause instanceof Error) {
        throw (Error) cause;
      }
      throw new IllegalStateException(cause);
    }
  }
}
