// Stand-in for the native libpng wrapper that hands the lens client its storage: the native library
// is not rebuilt, so the storage is the app's own files directory.
package com.dorberel.libpng;

import android.content.Context;
import java.io.File;

public final class PNGWrapper {

  private PNGWrapper() {}

  public static File png_set_sPLT_s(Context context) {
    return context.getFilesDir();
  }
}
