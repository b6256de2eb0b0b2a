/*
 * Declares a float-returning native routine over width, height and three byte buffers; its JNI
 * library loads at class initialization.
 */
package androidx.media.filterpacks.image;

import java.nio.ByteBuffer;

import unnamed.FilterBase;

public class PerceptualSharpnessFilter extends FilterBase {
    

    private static native float computePerceptualSharpness(int width, int height, ByteBuffer image, ByteBuffer gradient, ByteBuffer out);
    
    static {
        System.loadLibrary("filterframework_jni");
    }
}
