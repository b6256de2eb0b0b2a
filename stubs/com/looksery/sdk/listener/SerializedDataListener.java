// Stand-in for the lens engine SDK's callback for a lens's serialized state.
package com.looksery.sdk.listener;

public interface SerializedDataListener {
  void onSerializedDataUpdated(String serializedData);
}
