/*
 * Base for a stage that tracks an input format, an output format and one reusable output buffer.
 * encode stores the input format and lets the subclass's onConfigure pick the output format.
 * release later copies both into the flushed fields, so configured formats become the flushed ones
 * only after a release. allocateBuffer hands a buffer out through outputBuffer, getBuffer takes it
 * once, and flush marks input as ended. reset runs release, then returns every field to
 * EMPTY_BUFFER or UNSET before calling onReset.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class AudioProcessorBase implements Encoder
{
    public ByteBuffer buffer;
    public boolean inputEnded;
    public ByteBuffer outputBuffer;
    public AudioFormatInfo inputFormat;
    public AudioFormatInfo outputFormat;
    public AudioFormatInfo flushedInputFormat;
    public AudioFormatInfo flushedOutputFormat;
    
    public AudioProcessorBase() {
        this.outputBuffer = this.buffer = Encoder.EMPTY_BUFFER;
        this.inputFormat = AudioFormatInfo.UNSET;
        this.outputFormat = AudioFormatInfo.UNSET;
        this.flushedInputFormat = AudioFormatInfo.UNSET;
        this.flushedOutputFormat = AudioFormatInfo.UNSET;
    }
    
    public abstract AudioFormatInfo onConfigure(final AudioFormatInfo format) throws UnhandledFormatException;
    
    @Override
    public final AudioFormatInfo encode(final AudioFormatInfo inputFormat) throws UnhandledFormatException {
        this.inputFormat = inputFormat;
        this.outputFormat = this.onConfigure(inputFormat);
        // When onConfigure returns UNSET, isEnded is false, so the caller also gets UNSET.
        return this.isEnded() ? this.outputFormat : AudioFormatInfo.UNSET;
    }
    
    public final ByteBuffer allocateBuffer(final int n) {
        // A buffer that is already large enough is cleared and reused. A smaller one is replaced
        // by a direct buffer in native byte order: for example, capacity 4096 with n 8192
        // allocates a new buffer.
        if (this.buffer.capacity() < n) {
            this.buffer = ByteBuffer.allocateDirect(n).order(ByteOrder.nativeOrder());
        }
        else {
            ((Buffer)this.buffer).clear();
        }
        return this.outputBuffer = this.buffer;
    }
    
    @Override
    public ByteBuffer getBuffer() {
        final ByteBuffer outputBuffer = this.outputBuffer;
        // Swapping in EMPTY_BUFFER hands each filled buffer out once; a second call returns the
        // empty buffer.
        this.outputBuffer = Encoder.EMPTY_BUFFER;
        return outputBuffer;
    }
    
    @Override
    public boolean isReady() {
        return this.inputEnded && this.outputBuffer == Encoder.EMPTY_BUFFER;
    }
    
    public void onQueueEnd() {
    }
    
    @Override
    public final void flush() {
        this.inputEnded = true;
        this.onQueueEnd();
    }
    
    public void onFlush() {
    }
    
    @Override
    public final void release() {
        this.outputBuffer = Encoder.EMPTY_BUFFER;
        this.inputEnded = false;
        this.flushedInputFormat = this.inputFormat;
        this.flushedOutputFormat = this.outputFormat;
        this.onFlush();
    }
    
    public void onReset() {
    }
    
    @Override
    public boolean isEnded() {
        return this.outputFormat != AudioFormatInfo.UNSET;
    }
    
    @Override
    public final void reset() {
        this.release();
        this.buffer = Encoder.EMPTY_BUFFER;
        this.inputFormat = AudioFormatInfo.UNSET;
        this.outputFormat = AudioFormatInfo.UNSET;
        this.flushedInputFormat = AudioFormatInfo.UNSET;
        this.flushedOutputFormat = AudioFormatInfo.UNSET;
        this.onReset();
    }
}
