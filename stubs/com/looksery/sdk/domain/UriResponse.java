// Stand-in for the lens engine SDK's answer to a lens's URI request.
package com.looksery.sdk.domain;

import java.util.Map;

public final class UriResponse {

  public final int responseCode;
  public final String responseMessage;
  public final String mimeType;
  public final byte[] body;
  public final Map<String, String> headers;

  public UriResponse(
      int responseCode,
      String responseMessage,
      String mimeType,
      byte[] body,
      Map<String, String> headers) {
    this.responseCode = responseCode;
    this.responseMessage = responseMessage;
    this.mimeType = mimeType;
    this.body = body;
    this.headers = headers;
  }
}
