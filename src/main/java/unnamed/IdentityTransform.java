/*
 * Frame data whose transform matrix is always the identity and whose release does nothing.
 */
package unnamed;

public abstract class IdentityTransform extends FrameData implements FrameInfo {
    @Override
    public final float[] getTransformMatrix() {

        return Matrices.IDENTITY.values;
    }

    @Override
    public final void release() {

    }
}
