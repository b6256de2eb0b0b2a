// Stand-in for the vision library's avatar classifier: its native model is not rebuilt, so there is
// nothing native to release.
package com.snapcv.bitmoji.avatar;

public class Classifier {

  public void nativeRelease() {}
}
