// Stand-in for the lens engine SDK's callback through which a lens asks for the user's data.
package com.looksery.sdk.listener;

public interface UserDataListener {
  void requestUserData();
}
