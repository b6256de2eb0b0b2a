/*
 * Runnable that walks every recorder of a muxer and calls onSampleWritten on each, reading the
 * timestamp and size of its stored buffer info on every pass.
 */
package unnamed;

import android.media.MediaCodec;

import java.util.Collections;

public final class FrameWriteTask implements Runnable
{
    public FrameWriteTask(MultiMediaMuxer muxer, MediaCodec.BufferInfo info)
    {
        this.muxer = muxer;
        this.bufferInfo = info;
    }
    
    @Override
    public final void run()
    {
        MultiMediaMuxer muxer = this.muxer;
        MediaCodec.BufferInfo bufferInfo = this.bufferInfo;

        for(RecorderBase recorder : Collections.unmodifiableCollection(muxer.recorders))
        {
            // The info object is kept by reference, so these reads see whatever values it holds
            // when run executes, not when the task was built.
            long presentationTimeUs = bufferInfo.presentationTimeUs;
            int size = bufferInfo.size;

            recorder.onSampleWritten();
        }
    }
    
    public final MediaCodec.BufferInfo bufferInfo;        
    public final MultiMediaMuxer muxer;
}
