package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * Hands one stage of a pinch to the lens core: the constructor used picks the stage (0 begun,
 * 1 changed, 2 ended), and the scale is the listener's product of step factors when it runs.
 */
public final class ScaleEventTask extends ArityFunction implements Transformer2 {
    public final ScaleListener listener;
    public final float[] position;
    public final int state;

    public ScaleEventTask(ScaleListener listener, float[] position) {
        this(listener, position, 0);
    }

    public ScaleEventTask(ScaleListener listener, float[] position, byte[] marker) {
        this(listener, position, 1);
    }

    public ScaleEventTask(ScaleListener listener, float[] position, char[] marker) {
        this(listener, position, 2);
    }

    private ScaleEventTask(ScaleListener listener, float[] position, int state) {
        super(1);
        this.listener = listener;
        this.position = position;
        this.state = state;
    }

    @Override
    public final Object transform(Object obj) {
        LSCoreManagerWrapper coreManager = (LSCoreManagerWrapper) obj;
        coreManager.processScaleGesture(this.state, this.listener.scale, this.position[0], this.position[1]);
        return UnitValue2.INSTANCE;
    }
}
