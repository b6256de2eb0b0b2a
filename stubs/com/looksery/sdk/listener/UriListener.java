// Stand-in for the lens engine SDK's callback through which a lens requests data by URI.
package com.looksery.sdk.listener;

import com.looksery.sdk.domain.UriRequest;

public interface UriListener {
  void cancelRequest(String requestId);

  void requestUriData(UriRequest request);
}
