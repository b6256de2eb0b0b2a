// Stand-in for the lens engine SDK's kinds of device that start the engine.
package com.looksery.sdk.domain;

public enum InvocationDeviceType {
  ANDROID
}
