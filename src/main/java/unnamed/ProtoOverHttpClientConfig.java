/*
 * Value class for the frontend URL and its query parameters, with equality, hashing and text built
 * from both fields. The two-argument constructor rejects null for either field; the no-argument
 * one leaves both null.
 */
package unnamed;

import java.util.List;

public final class ProtoOverHttpClientConfig {
  public String frontendUrl;
  public kfe queryParameters;

  public ProtoOverHttpClientConfig() {}

  public ProtoOverHttpClientConfig(
      String frontendUrl, kfe<String, List<String>> queryParameters) {
    if (frontendUrl == null) {
      throw new NullPointerException("Null frontendUrl");
    }
    this.frontendUrl = frontendUrl;
    if (queryParameters == null) {
      throw new NullPointerException("Null queryParameters");
    }
    this.queryParameters = queryParameters;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProtoOverHttpClientConfig) {
      ProtoOverHttpClientConfig that = (ProtoOverHttpClientConfig) o;
      // The URL is compared with equals while Objects.equals also accepts two null parameter maps.
      if (frontendUrl.equals(that.frontendUrl) && java.util.Objects.equals(queryParameters, that.queryParameters)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes both field hashes with fixed constants, so configs that are equal hash equally.
    return (frontendUrl.hashCode() ^ 0xf4243) * 1000003 ^ queryParameters.hashCode();
  }

  @Override
  public final String toString() {
    String url = this.frontendUrl;
    String parameters = String.valueOf(queryParameters);
    int length = url.length();
    int length1 = String.valueOf(parameters).length();
    // Gives e.g. ProtoOverHttpClientConfig{frontendUrl=u, queryParameters={k=[v]}}; the builder is
    // presized from both lengths.
    return new StringBuilder(length + 57 + length1).append("ProtoOverHttpClientConfig{frontendUrl=").append(url)
        .append(", queryParameters=").append(parameters).append("}").toString();
  }
}
