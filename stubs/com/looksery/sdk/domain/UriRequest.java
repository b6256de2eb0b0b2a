// Stand-in for the lens engine SDK's request from a lens for data at a URI.
package com.looksery.sdk.domain;

public final class UriRequest {

  private final String id;
  private final String uri;
  private final byte[] data;
  private final String method;
  private final String contentType;

  public UriRequest(String id, String uri, byte[] data, String method, String contentType) {
    this.id = id;
    this.uri = uri;
    this.data = data;
    this.method = method;
    this.contentType = contentType;
  }

  public String getId() {
    return id;
  }

  public String getUri() {
    return uri;
  }

  public byte[] getData() {
    return data;
  }

  public String getMethod() {
    return method;
  }

  public String getContentType() {
    return contentType;
  }

  @Override
  public String toString() {
    return "UriRequest[id=" + id + ", uri=" + uri + ", method=" + method + "]";
  }
}
