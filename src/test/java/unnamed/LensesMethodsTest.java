/*
 * Checks LensesMethods.getGroupMethodDescriptor. Repeated calls return the same descriptor, and
 * its full name is the GetGroup method of the Lenses service. An IdMessage streamed through the
 * descriptor and parsed back by its request marshaller equals the original.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public final class LensesMethodsTest {

  @Test
  public void theGroupMethodIsBuiltOnceAndCarriesItsRequestThroughTheWire() throws Exception {
    CacheEntryCodec<IdMessage, GetGroupResponse> method = LensesMethods.getGroupMethodDescriptor();
    MessageBuilder3 builder = IdMessage.DEFAULT_INSTANCE.newBuilder();
    builder.ensureMutable();
    IdMessage.setId((IdMessage) builder.message, "group-7");
    IdMessage request = (IdMessage) builder.build();

    Object received = method.requestMarshaller.parse(method.streamRequest(request));

    assertSame(method, LensesMethods.getGroupMethodDescriptor());
    assertEquals("com.belrorix.camerakit.v3.Lenses/GetGroup", method.fullMethodName);
    assertEquals(request, received);
  }
}
