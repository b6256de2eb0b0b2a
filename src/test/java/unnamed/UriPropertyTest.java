package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public final class UriPropertyTest {

  @Test
  public void propertyReadsItsValueAndEqualsTheSamePropertyOfTheSameOwner() {
    ValueUnwrapper unwrapper = new ValueUnwrapper();
    assertEquals("lens", unwrapper.apply(new ValueHolder<>("lens")));
    assertEquals(ValueUnwrapper.INSTANCE, unwrapper);
    assertEquals(ValueUnwrapper.INSTANCE.hashCode(), unwrapper.hashCode());

    ContentUri uri = ContentUri.parse("https://example.test/lens");
    UriHolder holder = () -> uri;
    assertSame(uri, UriHolderProperty.INSTANCE.apply(holder));
    // Same name and signature, but another owner class.
    assertNotEquals(UriHolderProperty.INSTANCE, unwrapper);
  }
}
