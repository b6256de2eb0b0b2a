/*
 * Runnable that shuts down a wrapped muxer by calling stop and then release, logging an
 * IllegalStateException from either step. Release is attempted even when stop threw, and if either
 * step failed the owning muxer's event listener receives MUXER_FAILED_TO_STOP.
 */
package unnamed;

import android.util.Log;

public final class StopMuxerTask implements Runnable
{
    public StopMuxerTask(MultiMediaMuxer muxer, MuxerWrapper host)
    {
        this.muxer = muxer;
        this.host = host;
    }
    
    @Override
    public final void run()
    {
        MultiMediaMuxer muxer = this.muxer;
        MuxerWrapper wrapper = this.host;
        
        boolean stopFailed = false;
        try
        {
            wrapper.stop();
        }
        catch(IllegalStateException e)
        {
            Log.e("MediaMuxerMul", "Failed to stop previous media muxer", e);
            
            stopFailed = true;
        }
        
        try
        {
            wrapper.release();
            
            // A successful release returns only when stop also succeeded; after a failed stop it
            // falls through to the error report.
            if(!stopFailed)
            {
                return;
            }                          
        }
        catch(IllegalStateException e)
        {
            Log.e("MediaMuxerMul", "Failed to release previous media muxer", e);
        }
        
        // Reached when either stopping or releasing the muxer failed.
        muxer.eventListener.onEvent(EncoderError.MUXER_FAILED_TO_STOP);
    }
    
    public final MultiMediaMuxer muxer;
    public final MuxerWrapper host;
}
