/*
 * Reads the wildcard type arguments of two fields by reflection and checks that canonicalizing
 * them yields TypeUtils' own wildcard type that still compares equal to the reflected one. Two
 * canonical forms of the same wildcard are equal and have equal hash codes. Upper-bounded and
 * lower-bounded wildcards are not equal.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;
import org.junit.Test;

public class TypeUtilsTest {

  /**
   * The fields are public because Class.getField only finds public fields.
   */
  public List<? extends Number> upper;
  public List<? super Integer> lower;

  private static WildcardType argumentOf(String field) throws Exception {
    ParameterizedType type = (ParameterizedType) TypeUtilsTest.class.getField(field).getGenericType();
    // Index 0 is List's only type argument, which is the wildcard under test.
    return (WildcardType) type.getActualTypeArguments()[0];
  }

  @Test
  public void canonicalWildcardsEqualTheReflectedOnesOnly() throws Exception {
    WildcardType upper = argumentOf("upper");
    WildcardType lower = argumentOf("lower");

    Type canonicalUpper = TypeUtils.canonicalize(upper);
    Type canonicalLower = TypeUtils.canonicalize(lower);

    assertTrue(canonicalUpper instanceof WildcardTypeImpl);
    assertTrue(TypeUtils.equals2(canonicalUpper, upper));
    assertTrue(TypeUtils.equals2(canonicalLower, lower));
    assertEquals(canonicalUpper, TypeUtils.canonicalize(upper));
    assertEquals(canonicalUpper.hashCode(), TypeUtils.canonicalize(upper).hashCode());
    assertFalse(TypeUtils.equals2(canonicalUpper, canonicalLower));
  }
}
