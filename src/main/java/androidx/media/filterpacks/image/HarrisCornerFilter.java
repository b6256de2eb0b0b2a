/*
 * Declares a boolean-returning native routine over width, height and two byte buffers, loading its
 * JNI library at class initialization.
 */
package androidx.media.filterpacks.image;

import java.nio.ByteBuffer;

import unnamed.FilterBase;

public class HarrisCornerFilter extends FilterBase {
    

    private static native boolean markCorners(int width, int height, ByteBuffer image, ByteBuffer out);
    
    static {
        System.loadLibrary("filterframework_jni");
    }
}
