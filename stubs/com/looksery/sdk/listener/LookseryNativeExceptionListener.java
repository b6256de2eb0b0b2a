// Stand-in for the lens engine SDK's callback for exceptions caught in its native code.
package com.looksery.sdk.listener;

import com.looksery.sdk.exception.LookserySdkException;

public interface LookseryNativeExceptionListener {
  void onExceptionInNativeCode(LookserySdkException exception);
}
