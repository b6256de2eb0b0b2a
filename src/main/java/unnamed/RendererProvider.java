package unnamed;

public abstract class RendererProvider {

    /**
     * Each call supplies a Renderer chosen by the subclass.
     */
    public abstract Renderer create();
}
