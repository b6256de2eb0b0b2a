/*
 * Builds one reflective schema per message class, cached in a concurrent map, from the instance
 * fields of the class and its bases below ProtoMessage, kept in a name-sorted map that every
 * operation walks in the same order. A message's bytes are an int field count, then for each field
 * its name and a value led by a one-byte tag; nested messages, enums, lists and maps recurse
 * through the same tags. Reading matches fields by name and resolves nested message and enum
 * classes through the schema's class loader. parse creates a message with its no-argument
 * constructor, reads into it, then freezes its lists and maps.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The runtime's schema of a message class. No schema is decoded from a message's info: a message is
 * compared, hashed, merged, written and read by the data fields that its class and bases declare, taken by
 * reflection in the order of their names, so that what the runtime writes it reads back.
 */
public final class ljh implements Schema<Object> {
  /** The registry of schemas: {@code ljh.a.b(message)} is the schema of the message's class. */
  public static final ljh a = new ljh(Object.class);

  /**
   * computeIfAbsent gives concurrent callers one shared schema per class.
   */
  private static final Map<Class<?>, ljh> schemas = new ConcurrentHashMap<>();

  private final Class<?> type;
  private final Map<String, Field> fields = new TreeMap<>();
  /**
   * Created by the first merge; its field values serve as the defaults that later merges compare
   * against.
   */
  private Object prototype;

  private ljh(Class<?> type) {
    this.type = type;
    // The bases below ProtoMessage hold data too: an extendable message's extensions, the unknown fields.
    for (Class<?> c = type; c != null && c != ProtoMessage.class && c != Object.class; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        // The memoized values (hash code, initialization) are state of the object, not data.
        if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()
            && !field.getName().startsWith("memoized")) {
          field.setAccessible(true);
          // Subclasses are visited first, so a base field with the same name as a subclass field
          // is ignored.
          fields.putIfAbsent(field.getName(), field);
        }
      }
    }
  }

  static ljh of(Class<?> type) {
    return schemas.computeIfAbsent(type, ljh::new);
  }

  /** The schema of the message's class. */
  public ljh b(Object message) {
    // Ignores this schema's own type, so the registry instance can answer for any class.
    return of(message.getClass());
  }

  /** The message's hash code, from its class and the values of its fields. */
  public int d(Object message) {
    // Seeding with the class name keeps messages of different classes with equal field values from
    // sharing a starting hash.
    int hash = type.getName().hashCode();
    for (Field field : fields.values()) {
      Object value = get(field, message);
      // Arrays are hashed by content, since an array's own hashCode is by identity.
      hash = 31 * hash + (value instanceof byte[] ? Arrays.hashCode((byte[]) value) : Objects.hashCode(value));
    }
    return hash;
  }

  /**
   * Both objects must be instances of the classes that declare these fields, or Field.get throws
   * IllegalArgumentException.
   */
  boolean equal(Object message, Object other) {
    for (Field field : fields.values()) {
      Object value = get(field, message);
      Object otherValue = get(field, other);
      if (value instanceof byte[] && otherValue instanceof byte[]
          ? !Arrays.equals((byte[]) value, (byte[]) otherValue)
          : !Objects.equals(value, otherValue)) {
        return false;
      }
    }
    return true;
  }

  /** A new message of this class, as its constructor leaves it. */
  Object newInstance() {
    try {
      // Needs a no-argument constructor; setAccessible lets it be private.
      Constructor<?> constructor = type.getDeclaredConstructor();
      constructor.setAccessible(true);
      return constructor.newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Can't create a " + type.getName(), e);
    }
  }

  /**
   * Merges the set fields of {@code from} into {@code to}: a value that differs from the field's
   * default replaces the old one, lists and maps are joined, messages are merged and presence bits
   * are joined.
   */
  void merge(Object to, Object from) {
    if (prototype == null) {
      prototype = newInstance();
    }
    for (Field field : fields.values()) {
      Object value = get(field, from);
      Object current = get(field, to);
      // An empty source list or map leaves the target alone; an empty or null target takes the
      // source's own instance; otherwise joined builds a new one, so [1, 2] merged with [3]
      // becomes a new [1, 2, 3].
      if (value instanceof Collection || value instanceof Map) {
        if (!(value instanceof Collection ? ((Collection<?>) value).isEmpty() : ((Map<?, ?>) value).isEmpty())) {
          boolean empty = current == null
              || (current instanceof Collection ? ((Collection<?>) current).isEmpty() : ((Map<?, ?>) current).isEmpty());
          set(field, to, empty ? value : joined(field, current, value));
        }
      } else if (value instanceof ProtoMessage && current instanceof ProtoMessage && value != current) {
        // Merges current first and value second into a fresh instance, so value's set fields win
        // and neither input is changed; a null current falls through to the last branch and takes
        // value as is.
        ljh schema = of(value.getClass());
        Object merged = schema.newInstance();
        schema.merge(merged, current);
        schema.merge(merged, value);
        set(field, to, merged);
      } else if (field.getType() == int.class && field.getName().startsWith("bitField")) {
        set(field, to, (Integer) current | (Integer) value);
      } else if (value instanceof byte[] ? ((byte[]) value).length > 0 : !Objects.equals(value, get(field, prototype))) {
        set(field, to, value);
      }
    }
  }

  /** Makes the message's lists and maps, and those of the messages that it holds, unchangeable. */
  @Override
  public void makeImmutable(Object message) {
    for (Field field : fields.values()) {
      Object value = get(field, message);
      // Recurses into held messages so the whole tree is frozen.
      if (value instanceof lhz) {
        ((lhz<?>) value).a();
      } else if (value instanceof liu) {
        ((liu<?, ?>) value).d();
      } else if (value instanceof ProtoMessage) {
        of(value.getClass()).makeImmutable(value);
      }
    }
  }

  void write(Object message, DataOutputStream out) throws IOException {
    // The count comes first so read knows how many name and value pairs follow.
    out.writeInt(fields.size());
    for (Field field : fields.values()) {
      out.writeUTF(field.getName());
      writeValue(get(field, message), out);
    }
  }

  /** Reads the fields that {@link #write} wrote into the message; a field of another name is skipped. */
  void read(Object message, DataInputStream in) throws IOException {
    // Every value is read even for an unknown name, which keeps the stream aligned on the next
    // pair.
    for (int count = in.readInt(); count > 0; count--) {
      Field field = fields.get(in.readUTF());
      Object value = readValue(in);
      if (field != null) {
        Object current = get(field, message);
        set(field, message, value instanceof Collection || value instanceof Map ? joined(field, current, value) : value);
      }
    }
  }

  @Override
  public void mergeFrom(Object message, CodedInputStreamReader reader, ExtensionRegistryLite registry) throws IOException {
    // Reads straight from the reader's data stream; the registry is not consulted.
    read(message, reader.input.data);
  }

  Object parse(InputStream in) throws IOException {
    Object message = newInstance();
    read(message, new DataInputStream(in));
    makeImmutable(message);
    return message;
  }

  private static void writeValue(Object value, DataOutputStream out) throws IOException {
    if (value == null) {
      out.writeByte(0);
    } else if (value instanceof Boolean) {
      out.writeByte(1);
      out.writeBoolean((Boolean) value);
    } else if (value instanceof Byte || value instanceof Short || value instanceof Integer) {
      // Byte and Short are widened to int, and the tag keeps the kind: a Short of -2 goes out as
      // tag 3 and int -2, and readValue narrows it back.
      out.writeByte(value instanceof Integer ? 2 : value instanceof Short ? 3 : 4);
      out.writeInt(((Number) value).intValue());
    } else if (value instanceof Long) {
      out.writeByte(5);
      out.writeLong((Long) value);
    } else if (value instanceof Float) {
      out.writeByte(6);
      out.writeFloat((Float) value);
    } else if (value instanceof Double) {
      out.writeByte(7);
      out.writeDouble((Double) value);
    } else if (value instanceof Character) {
      out.writeByte(8);
      out.writeChar((Character) value);
    } else if (value instanceof String || value instanceof byte[]) {
      // Strings go out as UTF-8 with an int length instead of writeUTF, which caps its output at
      // 65535 bytes.
      byte[] bytes = value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8) : (byte[]) value;
      out.writeByte(value instanceof String ? 9 : 10);
      out.writeInt(bytes.length);
      out.write(bytes);
    } else if (value instanceof ProtoMessage) {
      out.writeByte(11);
      // The concrete class name lets readValue create the same subclass.
      out.writeUTF(value.getClass().getName());
      of(value.getClass()).write(value, out);
    } else if (value instanceof Enum) {
      out.writeByte(12);
      // getDeclaringClass names the enum type even for a constant that has its own body.
      out.writeUTF(((Enum<?>) value).getDeclaringClass().getName());
      out.writeUTF(((Enum<?>) value).name());
    } else if (value instanceof Collection) {
      out.writeByte(13);
      // Any collection, an lhz among them, goes out as a plain element count and elements.
      out.writeInt(((Collection<?>) value).size());
      for (Object element : (Collection<?>) value) {
        writeValue(element, out);
      }
    } else if (value instanceof Map) {
      out.writeByte(14);
      out.writeInt(((Map<?, ?>) value).size());
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        writeValue(entry.getKey(), out);
        writeValue(entry.getValue(), out);
      }
    } else if (value instanceof Serializable) {
      // Serialized into a buffer first so its length can be written ahead of it.
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (ObjectOutputStream objects = new ObjectOutputStream(bytes)) {
        objects.writeObject(value);
      }
      out.writeByte(15);
      out.writeInt(bytes.size());
      bytes.writeTo(out);
    } else {
      throw new IllegalArgumentException("A message can't hold a " + value.getClass().getName());
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private Object readValue(DataInputStream in) throws IOException {
    // readByte is signed, so a tag byte above 127 comes back negative and reaches the default
    // case.
    int tag = in.readByte();
    switch (tag) {
      case 0:
        return null;
      case 1:
        return in.readBoolean();
      case 2:
        return in.readInt();
      case 3:
        return (short) in.readInt();
      case 4:
        return (byte) in.readInt();
      case 5:
        return in.readLong();
      case 6:
        return in.readFloat();
      case 7:
        return in.readDouble();
      case 8:
        return in.readChar();
      case 9:
      case 10:
        {
          byte[] bytes = readBytes(in);
          return tag == 9 ? new String(bytes, StandardCharsets.UTF_8) : bytes;
        }
      case 11:
        {
          // load admits only message and enum classes.
          ljh schema = of(load(in.readUTF()));
          Object message = schema.newInstance();
          schema.read(message, in);
          return message;
        }
      case 12:
        {
          Class enumType = load(in.readUTF());
          // Enum.valueOf throws IllegalArgumentException for a name the enum lacks.
          return Enum.valueOf(enumType, in.readUTF());
        }
      case 13:
        {
          // Lists come back as ArrayList and maps as LinkedHashMap; read and merge turn them into
          // the field's own kind through joined.
          List<Object> list = new ArrayList<>();
          for (int count = in.readInt(); count > 0; count--) {
            list.add(readValue(in));
          }
          return list;
        }
      case 14:
        {
          Map<Object, Object> map = new LinkedHashMap<>();
          for (int count = in.readInt(); count > 0; count--) {
            // Java evaluates arguments left to right, so the key is read before the value, as
            // writeValue wrote them.
            map.put(readValue(in), readValue(in));
          }
          return map;
        }
      case 15:
        {
          byte[] bytes = readBytes(in);
          try (ObjectInputStream objects = new ObjectInputStream(new ByteArrayInputStream(bytes)) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass description) throws ClassNotFoundException {
                  // Resolves classes through the message type's loader without initializing them.
                  return Class.forName(description.getName(), false, type.getClassLoader());
                }
              }) {
            return objects.readObject();
          } catch (ClassNotFoundException e) {
            throw new IOException(e);
          }
        }
      default:
        throw new IOException("Malformed message: value tag " + tag);
    }
  }

  private Class<?> load(String name) throws IOException {
    try {
      // Loads without initializing, so the kind check runs before any static initializer.
      Class<?> c = Class.forName(name, false, type.getClassLoader());
      if (!ProtoMessage.class.isAssignableFrom(c) && !c.isEnum()) {
        throw new IOException("Malformed message: no message or enum class " + name);
      }
      return c;
    } catch (ClassNotFoundException e) {
      throw new IOException("Malformed message: no class " + name, e);
    }
  }

  /** Reads a length and that many bytes, growing the result only as the bytes arrive. */
  private static byte[] readBytes(DataInputStream in) throws IOException {
    int length = in.readInt();
    if (length < 0) {
      throw new IOException("Malformed message: length " + length);
    }
    // Capping at 8192 keeps a large declared length from being allocated up front: 20000 bytes
    // take at least three reads.
    ByteArrayOutputStream bytes = new ByteArrayOutputStream(Math.min(length, 8192));
    byte[] buffer = new byte[Math.min(length, 8192)];
    for (int left = length; left > 0; ) {
      int n = in.read(buffer, 0, Math.min(left, buffer.length));
      // read returns -1 at end of stream, so a length longer than the data ends in EOFException.
      if (n < 0) {
        throw new EOFException();
      }
      bytes.write(buffer, 0, n);
      left -= n;
    }
    return bytes.toByteArray();
  }

  /** A changeable copy of the list or map {@code current} (of the field's kind) with {@code extra} added. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static Object joined(Field field, Object current, Object extra) {
    if (current instanceof lhz) {
      // e keeps the list's own class, so an lhr stays an lhr, with room for both parts.
      lhz list = ((lhz) current).e(((lhz) current).size() + ((Collection) extra).size());
      list.addAll((Collection) extra);
      return list;
    }
    Object copy = null;
    if (current != null) {
      try {
        // Trying current's no-argument constructor keeps its class, such as liu; a failure falls
        // back below.
        Constructor<?> constructor = current.getClass().getDeclaredConstructor();
        constructor.setAccessible(true);
        copy = constructor.newInstance();
      } catch (ReflectiveOperationException e) {
        copy = null;
      }
    }
    if (!(copy instanceof Collection || copy instanceof Map)) {
      // Fallback by the field's declared type: a List, Collection or Object field gets an lji, a
      // Map field a LinkedHashMap, and any other type an ArrayList.
      Class<?> kind = field.getType();
      copy = kind.isAssignableFrom(lji.class) ? new lji<>()
          : Map.class.isAssignableFrom(kind) ? new LinkedHashMap<>() : new ArrayList<>();
    }
    if (copy instanceof Map) {
      if (current != null) {
        ((Map) copy).putAll((Map) current);
      }
      ((Map) copy).putAll((Map) extra);
    } else {
      if (current != null) {
        ((Collection) copy).addAll((Collection) current);
      }
      ((Collection) copy).addAll((Collection) extra);
    }
    return copy;
  }

  private static Object get(Field field, Object message) {
    try {
      // The fields were made accessible when collected, so an IllegalAccessException is turned
      // into an unchecked one.
      return field.get(message);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void set(Field field, Object message, Object value) {
    try {
      field.set(message, value);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}
