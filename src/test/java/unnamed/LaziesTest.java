/*
 * Tests three Lazies helpers: createLazy in two modes, mergeMaps on FieldMap, and computeMapSize
 * with a string-to-string MapEntryCodec.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LaziesTest {
  @Test
  public void createLazyRunsTheInitializerOnceInEitherMode() {
    // A one-element array, so the anonymous initializer can change the count.
    int[] runs = new int[1];
    Function0<String> init = new Function0<String>() {
      @Override
      public String invoke() {
        return "v" + ++runs[0];
      }
    };
    // Both lazies share init, so the count shows that each ran it once: v1 for the first and v2
    // for the second, repeated reads returning the cached value.
    Lazy<String> publication = Lazies.createLazy(1, init);
    Lazy<String> synchronizedLazy = Lazies.createLazy(2, init);
    assertEquals("v1", publication.get());
    assertEquals("v1", publication.get());
    assertEquals("v2", synchronizedLazy.get());
    assertEquals("v2", synchronizedLazy.get());
    assertEquals(2, runs[0]);
  }

  @Test
  public void mergeMapsCopiesAnImmutableTargetAndKeepsAnEmptyMergeAsIs() {
    FieldMap<String, String> target = new FieldMap<>();
    target.put("a", "1");
    target.d();
    FieldMap<String, String> other = new FieldMap<>();
    other.put("b", "2");
    FieldMap<?, ?> merged = (FieldMap<?, ?>) Lazies.mergeMaps(target, other);
    // The merge returns a new map with both entries and leaves the target holding one.
    assertNotSame(target, merged);
    assertEquals(2, merged.size());
    assertEquals(1, target.size());
    // Merging an empty map returns the target itself, without copying.
    assertSame(target, Lazies.mergeMaps(target, new FieldMap<>()));
    assertTrue(((FieldMap<?, ?>) Lazies.newEmptyMap()).b);
  }

  @Test
  public void computeMapSizeCountsTagLengthAndEntryOfEachEntry() {
    FieldMap<String, String> map = new FieldMap<>();
    map.put("k", "vv");
    MapEntryCodec<String, String> codec = new MapEntryCodec<>(lit.b(lkl.STRING, "", lkl.STRING, ""));
    // entry: key (tag 1 + length 1 + 1) + value (tag 1 + length 1 + 2) = 7; plus tag 1 and length 1.
    assertEquals(9, Lazies.computeMapSize(1, map, codec));
    // An empty map adds no bytes, not even a tag.
    assertEquals(0, Lazies.computeMapSize(1, new FieldMap<>(), codec));
  }
}
