/*
 * Declares a boolean-returning native routine over width, height, two gradient byte buffers and
 * one output buffer; its JNI library loads at class initialization.
 */
package androidx.media.filterpacks.image;

import java.nio.ByteBuffer;

import unnamed.FilterBase;

public class StructureTensor2DFilter extends FilterBase {
    

    private static native boolean constructStructureTensor(int width, int height, ByteBuffer gradientX, ByteBuffer gradientY, ByteBuffer out);
    
    static {
        System.loadLibrary("filterframework_jni");
    }
}
