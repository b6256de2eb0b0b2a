package unnamed;

/** The kind of texture that a quad samples: its GL target and the sampler type of its fragment shader. */
public enum TextureTarget {
    // 36197 is GL_TEXTURE_EXTERNAL_OES, 3553 GL_TEXTURE_2D
    EXTERNAL_OES(36197, "samplerExternalOES"),
    TEXTURE_2D(3553, "sampler2D");

    public final int target;
    public final String sampler;

    TextureTarget(int target, String sampler) {
        this.target = target;
        this.sampler = sampler;
    }
}
