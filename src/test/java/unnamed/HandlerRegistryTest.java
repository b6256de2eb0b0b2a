package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.web.shared.lifecycle.WebModelProvider;
import org.junit.Test;

public final class HandlerRegistryTest {

  private interface OtherPayload extends JsPayload {}

  @Test
  public void keepsOneHandlerPerPayloadClass() {
    MessageBuilder messageBuilder = new MessageBuilder();
    WebModelHolder holder =
        new WebModelHolder() {
          @Override
          public <T> T getModel(Class<T> type) {
            return type == MessageBuilder.class ? type.cast(messageBuilder) : null;
          }
        };
    HandlerRegistry registry = new HandlerRegistry(WebModelProvider.a(holder));

    JsMessageHandler handler = registry.getHandler(JsPayload.class);

    assertSame(handler, registry.getHandler(JsPayload.class));
    assertSame(JsPayload.class, handler.payloadClass);
    assertNotSame(handler, registry.getHandler(OtherPayload.class));
  }
}
