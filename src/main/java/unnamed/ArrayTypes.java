/*
 * Holds the class literals of one- and two-dimensional primitive array types as shared constants,
 * and the private constructor keeps this holder from being instantiated.
 */
package unnamed;

/** The array classes that message infos name among their field objects. */
public final class ArrayTypes {
  public static final Class<?> BOOLEAN_ARRAY_2D = boolean[][].class;
  public static final Class<?> BYTE_ARRAY = byte[].class;
  public static final Class<?> BYTE_ARRAY_2D = byte[][].class;
  public static final Class<?> CHAR_ARRAY = char[].class;
  public static final Class<?> FLOAT_ARRAY = float[].class;
  public static final Class<?> INT_ARRAY = int[].class;
  public static final Class<?> INT_ARRAY_2D = int[][].class;
  public static final Class<?> SHORT_ARRAY_2D = short[][].class;

  private ArrayTypes() {}
}
