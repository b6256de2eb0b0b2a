// Stand-in for the lens engine SDK's profiler; the app only names its back ends.
package com.looksery.sdk;

public final class ProfilingEngine {

  private ProfilingEngine() {}

  public enum Backend {
    PLog,
    Systrace,
    Statistical
  }
}
