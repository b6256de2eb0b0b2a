/*
 * Declares a boolean-returning native routine taking width, height and five byte buffers, with its
 * JNI library loaded at class initialization.
 */
package androidx.media.filterpacks.image;

import java.nio.ByteBuffer;

import unnamed.FilterBase;

public class GradientFilter extends FilterBase {
    

    private static native boolean gradientOperator(int width, int height, ByteBuffer image, ByteBuffer gradientX, ByteBuffer gradientY, ByteBuffer out, ByteBuffer outt);
    
    static {
        System.loadLibrary("filterframework_jni");
    }
}
