/*
 * Declares an instance native routine over an image byte buffer, an int output buffer and four int
 * coordinates; its JNI library loads at class initialization.
 */
package androidx.media.filterpacks.miscellaneous;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

import unnamed.FilterBase;

public final class AverageIntensity extends FilterBase {
    
    private native void averageIntensity(ByteBuffer image, IntBuffer out, int x, int y, int width, int height);
    
    static {
        System.loadLibrary("filterframework_jni");
    }
}
