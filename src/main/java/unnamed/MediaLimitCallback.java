/*
 * Callback for a media-limit lookup: failure is only logged, leaving defaults in effect, while a
 * result is cast to TimestampPair and handed to the session's handleTimestamps.
 */
package unnamed;

import android.util.Log;

final class MediaLimitCallback implements kth
{
    final MultiMediaMuxer session;
    public MediaLimitCallback(MultiMediaMuxer session)
    {
        this.session = session;
    }
    
    // implemented methods
    @Override
    public final void a(Throwable e) {
        Log.w("Failed to get MediaLimit. Stick with the default.", e);
    }
    
    @Override
    public final void b(Object o) {
        // An object of any other type makes this cast throw ClassCastException.
        TimestampPair outSample = (TimestampPair) o;
        this.session.handleTimestamps(outSample);
    }
}
