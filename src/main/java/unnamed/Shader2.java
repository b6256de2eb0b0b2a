package unnamed;

import android.opengl.GLES20;

/** One compiled GL shader; ShaderCache keeps them by resource id or by (type, source). */
public final class Shader2 {
    public int shaderId;

    /** Compiles the source as a shader of the given type (35633 vertex, 35632 fragment). */
    public final void compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new IllegalStateException("Could not compile shader " + type + ": " + log);
        }
        this.shaderId = shader;
    }

    public final void release() {
        if (this.shaderId != 0) {
            GLES20.glDeleteShader(this.shaderId);
            this.shaderId = 0;
        }
    }
}
