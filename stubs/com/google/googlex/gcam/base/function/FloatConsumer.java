// Stand-in for the HDR pipeline library's float callback, through which native processing reports
// progress.
package com.google.googlex.gcam.base.function;

public interface FloatConsumer {
  void accept(float value);
}
