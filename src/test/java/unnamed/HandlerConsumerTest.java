package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HandlerConsumerTest {

  @Test
  public void acceptHandsTheMessageToTheHandlersOpenChannel() throws Exception {
    List<JSONObject> received = new ArrayList<>();
    JsMessageHandler handler = new JsMessageHandler(JsPayload.class, new MessageBuilder());
    handler.sender = new JsMessageSender(Runnable::run, received::add);
    JSONObject message = new JSONObject().put("type", "result");

    new HandlerConsumer(handler).accept(message);

    assertEquals(1, received.size());
    assertSame(message, received.get(0));
  }

  @Test
  public void aDestroyedChannelFailsTheSendAndAcceptDoesNotThrow() throws Exception {
    JsMessageHandler handler = new JsMessageHandler(JsPayload.class, new MessageBuilder());
    handler.sender = new JsMessageSender(Runnable::run, message -> {});
    handler.sender.callback = null;
    JSONObject message = new JSONObject().put("type", "result");

    ExecutionException failure = assertThrows(ExecutionException.class, () -> handler.sender.sendNow(message).get());
    assertTrue(failure.getCause() instanceof ChannelDestroyedException);
    new HandlerConsumer(handler).accept(message);
  }
}
