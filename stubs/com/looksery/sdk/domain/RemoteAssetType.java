// Stand-in for the lens engine SDK's kinds of remote asset. The app's upload check reads the
// ordinals: USER_GENERATED is 0 and USER_GENERATED_V2 is 5.
package com.looksery.sdk.domain;

public enum RemoteAssetType {
  USER_GENERATED,
  STATIC,
  DEVICE_DEPENDENT,
  URL,
  AVATAR,
  USER_GENERATED_V2
}
