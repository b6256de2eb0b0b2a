package unnamed;

import android.opengl.EGLContext;

/** A GL context with the GL processing that runs in it, made on first use. */
public class DefaultGlEnvironment extends GlContext {
    private DefaultGlComponent component;

    public DefaultGlEnvironment(EGLContext eglContext) {
        super(eglContext);
    }

    public final synchronized GlComponent getComponent() {
        if (this.component == null) {
            this.component = new DefaultGlComponent();
        }
        return this.component;
    }
}
