package com.google.android.apps.cameralite.hdr.impl;

import com.google.googlex.gcam.base.OwningNativePointer;

public final class ProcessBurstImagesResult {
  public final byte[] jpegByteArray;
  public final OwningNativePointer interleavedImageU8Ptr;
  public final byte[] hdrMetadataBytes;
  public final int imageWidth;
  public final int imageHeight;

  // Note: This object is created by native code. Changes to this constructor
  // will break the native JNI methods that return it.
  ProcessBurstImagesResult(
      byte[] jpegByteArray,
      OwningNativePointer interleavedImageU8Ptr,
      byte[] hdrMetadataBytes,
      int imageWidth,
      int imageHeight) {
    this.jpegByteArray = jpegByteArray;
    this.interleavedImageU8Ptr = interleavedImageU8Ptr;
    this.hdrMetadataBytes = hdrMetadataBytes;
    this.imageWidth = imageWidth;
    this.imageHeight = imageHeight;
  }

  /**
   * Both a null array and an empty array count as having no JPEG.
   */
  public boolean hasJpegBytes() {
    return jpegByteArray != null && jpegByteArray.length > 0;
  }

  /**
   * A non-null wrapper can still hold a null native pointer; either case means there is no
   * interleaved image.
   */
  public boolean hasInterleavedImage() {
    return interleavedImageU8Ptr != null && !interleavedImageU8Ptr.isNull();
  }
}
