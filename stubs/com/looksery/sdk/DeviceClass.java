// Stand-in for the lens engine SDK's classes of device performance.
package com.looksery.sdk;

public enum DeviceClass {
  HIGH_END
}
