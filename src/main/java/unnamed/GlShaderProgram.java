package unnamed;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * A linked program that draws a textured quad, with the handles of its attributes and uniforms and
 * the quad's vertex and texture coordinates. State 2 is set up; release makes it 3.
 */
public final class GlShaderProgram implements ShaderProgram {
    public int state = 1;
    public int programId;
    public int positionHandle;
    public int texCoordHandle;
    public int samplerHandle;
    public int mvpMatrixHandle;
    public int texMatrixHandle;
    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;
    public final GlErrors errorChecker = GlErrors.INSTANCE;

    @Override
    public final void release() {
        if (this.state == 2) {
            GLES20.glDeleteProgram(this.programId);
            this.programId = 0;
            this.state = 3;
        }
    }
}
