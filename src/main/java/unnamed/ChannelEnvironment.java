package unnamed;

/** Where an app's channels run: a binding of CameraAppComponent that each channel is opened in. */
public final class ChannelEnvironment {
}
