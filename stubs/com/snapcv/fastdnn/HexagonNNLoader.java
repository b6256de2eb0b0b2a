// Stand-in for the vision library's loader of the Hexagon neural-net runtime: the runtime is not
// rebuilt, so the one loader it hands out loads nothing.
package com.snapcv.fastdnn;

public final class HexagonNNLoader {

  private static final HexagonNNLoader INSTANCE = new HexagonNNLoader();

  private HexagonNNLoader() {}

  public static HexagonNNLoader get() {
    return INSTANCE;
  }
}
