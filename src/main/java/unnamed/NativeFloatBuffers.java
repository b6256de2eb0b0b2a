/*
 * Copies float arrays into direct FloatBuffers in native byte order. A shared INSTANCE is built at
 * class load from the current GlContext, although toFloatBuffer is static and does not use it.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class NativeFloatBuffers {
    public static final NativeFloatBuffers INSTANCE;
    public final GlContext glContext;

    public NativeFloatBuffers(GlContext glContext) {
        super();
        this.glContext = glContext;
    }

    public static final FloatBuffer toFloatBuffer(float[] values) {
        // Four bytes per float, so 3 values need a 12-byte buffer.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(values.length * 4);
        // Native order lets native code read the floats without swapping bytes.
        byteBuffer.order(ByteOrder.nativeOrder());

        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
        floatBuffer.put(values);
        // Rewind so the buffer is read from the start.
        ((Buffer) floatBuffer).position(0);
        return floatBuffer;
    }

    static {
        INSTANCE = new NativeFloatBuffers(GlContext.getCurrent());
    }
}
