/*
 * Tests GrpcClientConfigBuilder. A full host, port and service config build a config that keeps
 * port 443. A build with nothing set throws IllegalStateException naming rpcServiceConfig. A null
 * port, a null host, or a host with a space and a slash each throw IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public final class GrpcClientConfigBuilderTest {

  /**
   * Always sets a fresh RpcServiceConfig, so only host and port differ between the cases below.
   */
  private static GrpcClientConfigBuilder builder(String host, Integer port) {
    GrpcClientConfigBuilder builder = GrpcClientConfig.builder();
    builder.host = host;
    builder.port = port;
    builder.setRpcServiceConfig(new RpcServiceConfig());
    return builder;
  }

  @Test
  public void acceptsAFullAddressAndRejectsAMissingServiceConfigAHalfAddressAndABadHost() {
    assertEquals(Integer.valueOf(443), builder("lens.example-host.com", 443).build().port);

    GrpcClientConfigBuilder noService = GrpcClientConfig.builder();
    IllegalStateException missing = assertThrows(IllegalStateException.class, noService::build);
    assertEquals("Missing required properties: rpcServiceConfig", missing.getMessage());

    assertThrows(IllegalArgumentException.class, () -> builder("lens.example-host.com", null).build());
    assertThrows(IllegalArgumentException.class, () -> builder(null, 443).build());
    assertThrows(IllegalArgumentException.class, () -> builder("lens host/path", 443).build());
  }
}
