/*
 * Declares a native routine taking image and mask byte buffers plus an int output buffer; its JNI
 * library loads at class initialization.
 */
package androidx.media.filterpacks.histogram;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

import unnamed.FilterBase;

public final class GrayHistogramFilter extends FilterBase {
    
    private static native void extractHistogram(ByteBuffer image, ByteBuffer mask, IntBuffer out);
    
    static {
        System.loadLibrary("filterframework_jni");
    }
}
