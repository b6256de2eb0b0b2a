// Stand-in for the native Catalyst library's wrapper: the library is not rebuilt, so there is
// nothing native to release.
package com.dorberel.catalyst;

public class CatalystNativeWrapper {

  public void nativeRelease() {}
}
