/*
 * Declares shared, ready-built type adapters and factories for basic JDK types, from primitives
 * and atomics to URLs, UUIDs, locales and calendars. AdapterFactory binds one class to an adapter,
 * and PairedTypeAdapterFactory binds two, such as a primitive and its box. The two helper methods
 * build the same two kinds of factory for a caller's own types. The plain TypeAdapter constants
 * are exposed without a factory.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Type adapters for basic types.
 */
public final class TypeAdapters {

  /**
   * Class, BitSet, the atomic types and Currency have their adapter wrapped in
   * NullSafeTypeAdapter. The other single-class factories pass their adapter unwrapped.
   */
  public static final TypeAdapterFactory CLASS_FACTORY = new AdapterFactory(Class.class, new NullSafeTypeAdapter(new ClassTypeAdapter()), null);

  public static final TypeAdapterFactory BIT_SET_FACTORY = new AdapterFactory(BitSet.class, new NullSafeTypeAdapter(new BitSetTypeAdapter()), null);

  public static final TypeAdapter<Boolean> BOOLEAN = new BooleanValueTypeAdapter();

  public static final TypeAdapterFactory BOOLEAN_FACTORY =
      new PairedTypeAdapterFactory(boolean.class, Boolean.class, new BooleanTypeAdapter(), null);

  public static final TypeAdapterFactory BYTE =
      new PairedTypeAdapterFactory(byte.class, Byte.class, new ByteTypeAdapter(), null);

  public static final TypeAdapterFactory SHORT =
      new PairedTypeAdapterFactory(short.class, Short.class, new ShortTypeAdapter(), null);

  public static final TypeAdapterFactory INTEGER =
      new PairedTypeAdapterFactory(int.class, Integer.class, new IntegerTypeAdapter(), null);

  public static final TypeAdapterFactory ATOMIC_INTEGER_FACTORY = new AdapterFactory(AtomicInteger.class, new NullSafeTypeAdapter(new AtomicIntegerTypeAdapter()), null);

  public static final TypeAdapterFactory ATOMIC_BOOLEAN_FACTORY = new AdapterFactory(AtomicBoolean.class, new NullSafeTypeAdapter(new BooleanAdapter()), null);

  public static final TypeAdapterFactory ATOMIC_INTEGER_ARRAY_FACTORY = new AdapterFactory(AtomicIntegerArray.class, new NullSafeTypeAdapter(new AtomicIntegerArrayAdapter()), null);

  /**
   * The three Number constants hold different adapter classes and are not bound to a class here.
   * NUMBER_FACTORY binds Number itself.
   */
  public static final TypeAdapter<Number> NUMBER = new LongTypeAdapter();

  public static final TypeAdapter<Number> NUMBER_DOUBLE = new FloatTypeAdapter2();

  public static final TypeAdapter<Number> NUMBER_FLOAT = new NumberValueTypeAdapter();

  public static final TypeAdapterFactory NUMBER_FACTORY = new AdapterFactory(Number.class, new NumberTypeAdapter(), null);

  public static final TypeAdapterFactory CHARACTER =
      new PairedTypeAdapterFactory(char.class, Character.class, new CharacterTypeAdapter(), null);

  public static final TypeAdapter<BigDecimal> BIG_DECIMAL = new BigDecimalTypeAdapter();

  public static final TypeAdapter<BigInteger> BIG_INTEGER = new BigIntegerTypeAdapter();

  public static final TypeAdapterFactory STRING_FACTORY = new AdapterFactory(String.class, new StringTypeAdapter(), null);

  public static final TypeAdapterFactory STRING_BUILDER_FACTORY = new AdapterFactory(StringBuilder.class, new StringBuilderTypeAdapter(), null);

  public static final TypeAdapterFactory STRING_BUFFER_FACTORY = new AdapterFactory(StringBuffer.class, new StringBufferTypeAdapter(), null);

  public static final TypeAdapterFactory URL_FACTORY = new AdapterFactory(URL.class, new UrlTypeAdapter(), null);

  public static final TypeAdapterFactory URI_FACTORY = new AdapterFactory(URI.class, new UriTypeAdapter(), null);

  /**
   * Uses the AdapterFactory constructor that has no trailing null, as JSON_ELEMENT_FACTORY does
   * too.
   */
  public static final TypeAdapterFactory INET_ADDRESS_FACTORY = new AdapterFactory(InetAddress.class, new InetAddressTypeAdapter());

  public static final TypeAdapterFactory UUID_FACTORY = new AdapterFactory(UUID.class, new UuidTypeAdapter(), null);

  public static final TypeAdapterFactory CURRENCY_FACTORY = new AdapterFactory(Currency.class, new NullSafeTypeAdapter(new CurrencyTypeAdapter()), null);

  public static final TypeAdapterFactory DEFAULT_FACTORY = new SelectingAdapterFactory();

  public static final TypeAdapterFactory CALENDAR_FACTORY =
      new PairedTypeAdapterFactory(Calendar.class, GregorianCalendar.class, new CalendarTypeAdapter());

  public static final TypeAdapterFactory LOCALE_FACTORY = new AdapterFactory(Locale.class, new LocaleTypeAdapter(), null);

  public static final TypeAdapter<JsonElement> JSON_ELEMENT = new JsonElementTypeAdapter();

  public static final TypeAdapterFactory JSON_ELEMENT_FACTORY = new AdapterFactory(JsonElement.class, JSON_ELEMENT);

  /**
   * The null int[] cast only selects a constructor overload that differs from the no-argument one
   * used for DEFAULT_FACTORY.
   */
  public static final TypeAdapterFactory INT_ARRAY_FACTORY = new SelectingAdapterFactory((int[]) null);

  public static <TT> TypeAdapterFactory newFactory(
          Class<TT> type, TypeAdapter<TT> typeAdapter) {
    // Binds the adapter as given, without a NullSafeTypeAdapter wrapper.
    return new AdapterFactory(type, typeAdapter, null);
  }


  public static <TT> TypeAdapterFactory newPrimitiveFactory(
          Class<TT> unboxed, Class<TT> boxed, TypeAdapter<? super TT> typeAdapter) {
    // The adapter accepts any supertype of TT, so one adapter can serve both the unboxed and the
    // boxed class.
    return new PairedTypeAdapterFactory(unboxed, boxed, typeAdapter, null);
  }

}
