package unnamed;

import android.util.Pair;

/**
 * Draws the camera texture as a quad into the bound surface. State 1 is new, 2 set up (program
 * built for textureTarget), 3 released; mvp is inputTransform (projection) times outputTransform
 * (view), worked out at each draw.
 */
public final class TexturedQuadRenderer {
    public final GlContext context;
    public TransformMatrix mvp;
    public int state = 1;
    public TextureTarget textureTarget;
    public ShaderCache shaderCache;
    public ShaderProgram program;
    public final TextureInfo textureTransform = new TextureInfo();
    public TransformMatrix inputTransform;
    public TransformMatrix outputTransform;

    public TexturedQuadRenderer(GlContext context, TransformMatrix mvp) {
        this.context = context;
        this.mvp = mvp;
    }

    /** The fragment shader that samples a texture of this target, compiled once per source in the cache. */
    public final Shader2 fragmentShader(TextureTarget target) {
        String source = (target == TextureTarget.EXTERNAL_OES ? "#extension GL_OES_EGL_image_external : require\n" : "")
                + "precision mediump float;\n"
                + "varying vec2 v_texcoord;\n"
                + "uniform " + target.sampler + " u_texture;\n"
                + "void main() {\n"
                + "  gl_FragColor = texture2D(u_texture, v_texcoord);\n"
                + "}\n";
        // 35632 is GL_FRAGMENT_SHADER
        Pair<Integer, String> key = Pair.create(35632, source);
        synchronized (this.shaderCache) {
            Shader2 shader = this.shaderCache.shadersByKey.get(key);
            if (shader == null) {
                shader = new Shader2();
                shader.compile(35632, source);
                this.shaderCache.shadersByKey.put(key, shader);
            }
            return shader;
        }
    }

    /** Called once a frame is drawn, with the matrices it was drawn with; keeps them as the current ones. */
    public final void onFrameDrawn(TransformMatrix mvp, TransformMatrix textureMatrix) {
        this.mvp = mvp;
    }
}
