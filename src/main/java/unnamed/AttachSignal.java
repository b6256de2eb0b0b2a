package unnamed;

/** The signal that the lens button is to be attached to the camera (TypeMapper2's kind 9). */
public interface AttachSignal {
}
