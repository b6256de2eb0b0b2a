package unnamed;

/** A texture lent by the GL component: its GL name (0 when none could be had), given back by release. */
public interface TextureHandle {
    int getTextureId();

    void release();
}
