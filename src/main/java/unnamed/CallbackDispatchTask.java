/*
 * Runnable that applies one lifecycle call to every recorder in a MultiMediaMuxer, chosen by the
 * constructor overload used. Mode 0 resumes and mode 1 cancels all recorders unconditionally.
 * Modes 2 and 3 pause them and mode 4 starts them. Pausing and starting each check and then set a
 * muxer flag, so each flag gates its loop once set.
 */
package unnamed;

import java.util.Collections;

/**
 * The array parameter of a constructor only selects which notification run() dispatches.
 */
public final class CallbackDispatchTask implements Runnable
{    
    public CallbackDispatchTask(MultiMediaMuxer muxer)
    {
        this.muxer = muxer;
    }

    /**
     * Mode read by run(): 0 from the one-argument constructor, 1 to 4 from the byte, char, short
     * and int overloads in that order.
     */
    private int m = 0;
    
    public CallbackDispatchTask(MultiMediaMuxer muxer, byte[] arg)
    {
        this.muxer = muxer;
        m = 1;
    }
    public CallbackDispatchTask(MultiMediaMuxer muxer, char[] arg)
    {
        this.muxer = muxer;
        m = 2;
    }    
    public CallbackDispatchTask(MultiMediaMuxer muxer, short[] arg)
    {
        this.muxer = muxer;
        m = 3;
    }
    public CallbackDispatchTask(MultiMediaMuxer muxer, int[] arg)
    {
        this.muxer = muxer;
        m = 4;
    }
    @Override
    public final void run()
    {
        // Cases 2 and 3 do identical work; default handles mode 4, the only other value any
        // constructor assigns.
        switch (m)
        {
            case 0:
            {
                // In this mode no muxer flag is checked or changed, so resuming runs every time
                // the task runs.
                for(RecorderBase recorder : Collections.unmodifiableCollection(this.muxer.recorders))
                {
                    recorder.resumeRecording();
                }
            }
            break;
            
            case 1:
            {
                for(RecorderBase recorder : Collections.unmodifiableCollection(this.muxer.recorders))
                {
                    recorder.cancelRecording();
                }
            }
            break;
            
            case 2:
            {
                // The flag is set only after the loop finishes, so a later pause task returns here
                // without touching any recorder.
                if(this.muxer.paused)
                    return;
                
                for(RecorderBase recorder : Collections.unmodifiableCollection(this.muxer.recorders))
                {
                    recorder.pauseRecording();
                }
                this.muxer.paused = true;
            }
            break;
            
            case 3:
            {
                if(this.muxer.paused)
                    return;
                
                for(RecorderBase recorder : Collections.unmodifiableCollection(this.muxer.recorders))
                {
                    recorder.pauseRecording();
                }

                this.muxer.paused = true;
            }
            break;            
            
            default:
            {
                // Once started is set below, any further start task returns here, so recorders get
                // startRecording only while the flag is still false.
                if(this.muxer.started)
                    return;                                    
                    
                for(RecorderBase recorder : Collections.unmodifiableCollection(this.muxer.recorders))
                {
                    recorder.startRecording();
                }

                this.muxer.started = true;
            }
            break;
        }
    }
    
    public final MultiMediaMuxer muxer;
}
