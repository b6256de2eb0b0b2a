/*
 * Maps a MultiComponentScope to a StateHolder2 over it, and wraps that in an OutputSession unless
 * mode is DISABLED.
 */
package unnamed;

import android.content.Context;

public final class CameraOutputMapper extends ArityFunction implements Transformer2
{
    public final Context context;
    public final OutputMode mode;
    
    public CameraOutputMapper(final Context context, final OutputMode mode) {
        super(1);
        this.context = context;
        this.mode = mode;
    }
    
    @Override
    public final Object transform(final Object o) {
        final MultiComponentScope multiComponentScope = (MultiComponentScope)o;
        final StateHolder2 stateHolder2 = new StateHolder2(multiComponentScope);
        if (this.mode != OutputMode.DISABLED) {
            // The session flag is true only for ENABLED; any other mode that is not DISABLED
            // passes false.
            return new OutputSession(this.context, stateHolder2, this.mode == OutputMode.ENABLED);
        }
        return stateHolder2;
    }
}
