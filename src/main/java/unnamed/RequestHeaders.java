/*
 * Mutable holder for a request URL and a map from header name to its values.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RequestHeaders {

  public final Map<String, List<String>> headers = new HashMap<>();
  public String url;
}
