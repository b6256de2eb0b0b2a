/*
 * Frame input describing one fixed frame: size, rotation, camera facing and frame info are stored
 * at construction and returned as given. Subscribing delivers the input itself to the listener
 * once, synchronously, and returns a shared Closeable constant, since no later frames follow.
 * Equality, hashing and text cover all five fields.
 */
package unnamed;

import java.io.Closeable;

public final class SingleFrameWithCallbackInput implements FrameInput {
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final boolean facingFront;
    public final IdentityTransform frame;

    public SingleFrameWithCallbackInput(int width, int height, int rotationDegrees, boolean facingFront, IdentityTransform frame) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.facingFront = facingFront;
        this.frame = frame;
    }

    @Override
    public final void attachToGlContext(int textureId) {
    }

    @Override
    public final boolean isFacingFront() {
        return this.facingFront;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final FrameInfo getFrameInfo() {
        return this.frame;
    }

    @Override
    public final Closeable subscribeFrames(ValueListener<FrameInput> valueListener) {
        // The listener is called before this method returns.
        valueListener.onValue(this);
        // Every subscription gets the same constant back.
        return ArrayValue.CHAR_ARRAY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SingleFrameWithCallbackInput) {
                SingleFrameWithCallbackInput singleFrameWithCallbackInput = (SingleFrameWithCallbackInput) obj;
                // frame is compared through ObjectsUtil.equal; the other four fields are compared
                // by value.
                if (this.width != singleFrameWithCallbackInput.width || this.height != singleFrameWithCallbackInput.height || this.rotationDegrees != singleFrameWithCallbackInput.rotationDegrees || this.facingFront != singleFrameWithCallbackInput.facingFront || !ObjectsUtil.equal(this.frame, singleFrameWithCallbackInput.frame)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash with facingFront counted as 1 or 0; frame must be non-null.
        // Example: width 2, height 3, rotation 0 and front true give 1936446 plus the frame's
        // hash.
        return (((((((this.width * 31) + this.height) * 31) + this.rotationDegrees) * 31) + (this.facingFront ? 1 : 0)) * 31) + this.frame.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SingleFrameWithCallbackInput(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", rotationDegrees=");
        sb.append(this.rotationDegrees);
        sb.append(", facingFront=");
        sb.append(this.facingFront);
        sb.append(", frame=");
        sb.append(this.frame);
        sb.append(')');
        return sb.toString();
    }
}
