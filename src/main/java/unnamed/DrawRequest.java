package unnamed;

/** What the GL component's draw function draws: the texture format, and the transform to apply or not. */
public final class DrawRequest {
    public int textureFormat;
    public float[] transform;
    public boolean preserveContent;
    public boolean applyTransform;
}
