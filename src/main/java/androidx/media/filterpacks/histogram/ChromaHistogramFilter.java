/*
 * Declares a native routine over an image byte buffer, a float output buffer and two bin counts;
 * its JNI library loads at class initialization.
 */
package androidx.media.filterpacks.histogram;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import unnamed.FilterBase;

public final class ChromaHistogramFilter extends FilterBase {
    

    private static native void extractChromaHistogram(ByteBuffer image, FloatBuffer out, int hueBins, int saturationBins);
    
    static {
        System.loadLibrary("filterframework_jni");
    }
}
