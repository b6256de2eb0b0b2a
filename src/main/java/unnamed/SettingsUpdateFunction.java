/*
 * Completes the base request held in logger with a session id, taken from apply's argument, and a
 * client id, read from the sessionId field of the CameraLiteMetricsLogger held in settings. The
 * result is then serialized and sent through that CameraLiteMetricsLogger's own logger object,
 * with event code 1 and its imageProcessor as metadata.
 */
package unnamed;

/**
 * Sets the session id and client id on the base request and logs it.
 */
public final class SettingsUpdateFunction implements Function {
  public final CameraLiteMetricsLogger settings;
  public final CaptureRequest2 logger;

  public SettingsUpdateFunction(CameraLiteMetricsLogger settings, CaptureRequest2 logger) {
    this.settings = settings;
    this.logger = logger;
  }

  @Override
  public final Object apply(Object o) {
    CameraLiteMetricsLogger settings = this.settings;
    CaptureRequest2 baseRequest = this.logger;
    String sessionId = (String) o;
    // The stored base request is merged into a builder rather than edited, so each call starts
    // from the same base.
    ProtoBuilder requestBuilder = (ProtoBuilder) baseRequest.dynamicMethod(5);
    requestBuilder.mergeFrom(baseRequest);
    if (requestBuilder.isBuilt) {
      requestBuilder.copyOnWriteInternal();
      requestBuilder.isBuilt = false;
    }
    CaptureRequest2 request = (CaptureRequest2) requestBuilder.instance;
    CaptureRequest2 defaultRequest = CaptureRequest2.DEFAULT_INSTANCE;
    // A null session id throws NullPointerException here, before the request is changed.
    sessionId.getClass();
    request.bitField0 |= 0x10000000;
    request.sessionId = sessionId;
    ProtoBuilder clientInfoBuilder = ClientInfo.DEFAULT_INSTANCE.createBuilder();
    String clientId = settings.sessionId;
    if (clientInfoBuilder.isBuilt) {
      clientInfoBuilder.copyOnWriteInternal();
      clientInfoBuilder.isBuilt = false;
    }
    ClientInfo clientInfo = (ClientInfo) clientInfoBuilder.instance;
    clientInfo.bitField0 |= 1;
    clientInfo.clientId = clientId;
    if (requestBuilder.isBuilt) {
      requestBuilder.copyOnWriteInternal();
      requestBuilder.isBuilt = false;
    }
    request = (CaptureRequest2) requestBuilder.instance;
    ClientInfo builtClientInfo = (ClientInfo) clientInfoBuilder.build();
    builtClientInfo.getClass();
    request.clientInfo = builtClientInfo;
    // The session id and the client info take request presence bits 0x10000000 and 0x800000.
    request.bitField0 |= 0x800000;
    CaptureRequest2 builtRequest = (CaptureRequest2) requestBuilder.build();
    // The built request is serialized to bytes and given to c on the logger's own logger. The
    // returned object gets event code 1 and the metadata before its c is called.
    fch logRequest = settings.logger.c(builtRequest.toByteArray());
    logRequest.eventCode = 1;
    logRequest.eventMetadata = settings.imageProcessor;
    logRequest.c();

    return null;
  }
}
