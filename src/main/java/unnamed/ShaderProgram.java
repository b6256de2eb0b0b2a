package unnamed;

/** A linked GL program; release frees it. */
public interface ShaderProgram {
    void release();
}
