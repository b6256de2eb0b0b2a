/*
 * Declares a boolean-returning native routine over two byte buffers, loading its JNI library at
 * class initialization.
 */
package androidx.media.filterpacks.image;

import java.nio.ByteBuffer;

import unnamed.FilterBase;

public class ToRgbValuesFilter extends FilterBase {
    

    private static native boolean toRgbValues(ByteBuffer image, ByteBuffer out);
    
    static {
        System.loadLibrary("filterframework_jni");
    }
}
