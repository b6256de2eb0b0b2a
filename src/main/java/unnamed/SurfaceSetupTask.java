package unnamed;

import java.lang.reflect.Method;

/**
 * Binds the input to the target's surface and creates or updates the target's quad renderer.
 */
public final class SurfaceSetupTask implements Runnable {
    public final PreviewRenderer glOwner;
    public final PreviewRenderer target;
    public final FrameInput input;

    public SurfaceSetupTask(PreviewRenderer glOwner, PreviewRenderer target, FrameInput input) {
        this.glOwner = glOwner;
        this.target = target;
        this.input = input;
    }

    @Override
    public final void run() {
        // The GL calls below need glOwner's context current; the finally block releases it even
        // when setup throws.
        this.glOwner.eglSession.acquire();

        try {
            this.input.attachToGlContext(this.target.textureId);
            TextureTarget textureTarget;
            // The texture target follows one global flag, so all renderers set up while it holds
            // use the same kind.
            if (TextureSupport.useExternalOes) {
                textureTarget = TextureTarget.EXTERNAL_OES;
            } else {
                textureTarget = TextureTarget.TEXTURE_2D;
            }

            PreviewRenderer renderer = this.target;
            TexturedQuadRenderer current = renderer.frameRenderer;
            if (current != null) {
                this.input.getRotationDegrees();
                this.input.getWidth();
                // An existing renderer must be in state 2 (set up) before its input can change.
                Checks.checkState(current.state == 2, "Cannot change input. Not set up.");
                // The program is rebuilt only when the texture kind changes. The old program is
                // released first, so its GL resources do not pile up.
                if (current.textureTarget != textureTarget) {
                    current.textureTarget = textureTarget;
                    ((ShaderProgram) current.program).release();
                    current.program = TexturedQuadUtils.setupTexturedQuad(current.shaderCache.getVertexShader(), current.fragmentShader(textureTarget));
                }
            } else {
                TexturedQuadRenderer created = new TexturedQuadRenderer(GlContext.getCurrent(), new TransformMatrix());
                TransformMatrix inputTransform = new TransformMatrix();
                TransformMatrix outputTransform = new TransformMatrix();
                this.input.getRotationDegrees();
                this.input.getWidth();
                ShaderCache shaderCache = this.target.mediaCache;
                int state = created.state;
                // A fresh renderer must be in state 1 or 3, meaning not yet set up.
                Checks.checkState(state == 1 || state == 3, "Cannot setup. Already set up.");
                Provider5<Method> methods = Reflection.method;
                textureTarget.toString();

                try {
                    created.textureTarget = textureTarget;
                    created.shaderCache = shaderCache;
                    created.textureTransform.flipped = false;
                    created.program = TexturedQuadUtils.setupTexturedQuad(shaderCache.getVertexShader(), created.fragmentShader(textureTarget));
                    // State 2 is what the update branch requires on later runs.
                    created.state = 2;
                } catch (Throwable error) {
                    throw error;
                }

                created.inputTransform = inputTransform;
                created.outputTransform = outputTransform;
                // The renderer is published on the target only after setup succeeded, so a failure
                // leaves frameRenderer null.
                renderer.frameRenderer = created;
            }
        } finally {
            this.glOwner.eglSession.release();
        }

    }
}
