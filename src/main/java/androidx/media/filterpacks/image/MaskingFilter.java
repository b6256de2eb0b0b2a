/*
 * Declares a boolean-returning native routine taking width, height and image, mask and output byte
 * buffers; its JNI library loads at class initialization.
 */
package androidx.media.filterpacks.image;

import java.nio.ByteBuffer;

import unnamed.FilterBase;

public class MaskingFilter extends FilterBase {
    

    private static native boolean applyMask(int width, int height, ByteBuffer image, ByteBuffer mask, ByteBuffer out);
    
    static {
        System.loadLibrary("filterframework_jni");
    }
}
