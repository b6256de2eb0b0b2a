/*
 * Checks Tag, whose builders are keyed by CloseableFactory instances. When a child is merged with
 * a parent, the child's value wins on a shared key and the parent's other keys stay readable. A
 * builder refuses writes once built, and refuses a second value under one key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public final class TagTest {

  @Test
  public void tagReadsItsOwnValuesBeforeItsParentsAndIsFrozenOnceBuilt() {
    CloseableFactory shared = CloseableFactory.create();
    CloseableFactory parentOnly = CloseableFactory.create();
    KeyValueSetter parentBuilder = Tag.newBuilder();
    parentBuilder.put(shared, "parent");
    parentBuilder.put(parentOnly, 7);
    // The builder is cast to Tag, and build freezes it.
    Tag parent = ((Tag) parentBuilder).build();
    KeyValueSetter childBuilder = Tag.newBuilder();
    childBuilder.put(shared, "child");
    // The child's "child" value shadows the parent's "parent" value under the shared key.
    Tag tag = Tag.merge(parent, ((Tag) childBuilder).build());

    OptionalValue<String> own = Tag.extract(shared, tag);
    OptionalValue<Integer> inherited = Tag.extract(parentOnly, tag);
    assertTrue(own.isPresent() && inherited.isPresent());
    assertEquals("child", own.getValue());
    assertEquals(Integer.valueOf(7), inherited.getValue());
    // A fresh key that was never put is absent.
    assertFalse(Tag.extract(CloseableFactory.create(), tag).isPresent());
    assertTrue(tag.containsKey(parentOnly));
    // parentBuilder was built above, so a later put throws.
    assertThrows(IllegalStateException.class, () -> parentBuilder.put(CloseableFactory.create(), 1));
  }

  @Test
  public void builderRefusesASecondValueUnderOneKey() {
    CloseableFactory key = CloseableFactory.create();
    KeyValueSetter builder = Tag.newBuilder();
    builder.put(key, 1);
    // The key already holds 1.
    assertThrows(IllegalStateException.class, () -> builder.put(key, 2));
  }
}
