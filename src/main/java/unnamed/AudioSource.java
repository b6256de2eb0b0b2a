package unnamed;

/**
 * Where the lenses' audio comes from: CameraKitSettings may set one, else the lenses component
 * takes the microphone when it may record, or NoAudioSource.
 */
public interface AudioSource {
}
