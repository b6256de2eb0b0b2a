package unnamed;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/** Builds the program that draws a full-screen textured quad. */
public final class TexturedQuadUtils {
    /** The quad as a triangle strip, x, y, z a vertex. */
    static final float[] QUAD_VERTICES = {-1f, -1f, 0f, 1f, -1f, 0f, -1f, 1f, 0f, 1f, 1f, 0f};
    /** The texture coordinates of the same four corners, s, t a vertex. */
    static final float[] QUAD_TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    private TexturedQuadUtils() {
    }

    /** Links the two shaders into a set-up program and looks up the handles that a draw uses. */
    public static ShaderProgram setupTexturedQuad(Shader2 vertexShader, Shader2 fragmentShader) {
        GlShaderProgram program = new GlShaderProgram();
        int id = GLES20.glCreateProgram();
        GLES20.glAttachShader(id, vertexShader.shaderId);
        GLES20.glAttachShader(id, fragmentShader.shaderId);
        GLES20.glLinkProgram(id);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(id, GLES20.GL_LINK_STATUS, linked, 0);
        if (linked[0] == 0) {
            String log = GLES20.glGetProgramInfoLog(id);
            GLES20.glDeleteProgram(id);
            throw new IllegalStateException("Could not link program: " + log);
        }
        program.programId = id;
        program.positionHandle = GLES20.glGetAttribLocation(id, "a_position");
        program.texCoordHandle = GLES20.glGetAttribLocation(id, "a_texcoord");
        program.samplerHandle = GLES20.glGetUniformLocation(id, "u_texture");
        program.mvpMatrixHandle = GLES20.glGetUniformLocation(id, "u_mvp_matrix");
        program.texMatrixHandle = GLES20.glGetUniformLocation(id, "u_texture_matrix");
        program.vertexBuffer = floatBuffer(QUAD_VERTICES);
        program.texCoordBuffer = floatBuffer(QUAD_TEX_COORDS);
        program.state = 2;
        return program;
    }

    static FloatBuffer floatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
