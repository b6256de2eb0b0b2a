/*
 * Declares a boolean-returning native routine taking an image buffer, two float buffers, two bin
 * counts, dimensions and an offset; its JNI library loads at class initialization.
 */
package androidx.media.filterpacks.histogram;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import unnamed.FilterBase;

public final class NewChromaHistogramFilter extends FilterBase {
    

    private static native boolean extractChromaHistogram(ByteBuffer image, FloatBuffer histogram, int hueBins, int saturationBins, FloatBuffer out, int width, int height, int offset);
    
    static {
        System.loadLibrary("filterframework_jni");
    }
}
