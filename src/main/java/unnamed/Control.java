package unnamed;

/** A control that a lens shows or hides over the camera view; a renderer draws it. */
public interface Control extends Renderer {
}
