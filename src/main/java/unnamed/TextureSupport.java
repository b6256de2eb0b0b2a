package unnamed;

/** Whether camera frames reach the renderer as external (OES) textures, as a SurfaceTexture gives them. */
public final class TextureSupport {
    public static volatile boolean useExternalOes = true;

    private TextureSupport() {
    }
}
