/*
 * Lazily supplies a ConfigFactory named "cameralite" that is linked back to this provider.
 */
package unnamed;

final class CameraKitConfigProvider extends LazySupplier<ConfigFactory> {
	public CameraKitConfigProvider() {
	}

	@Override
	protected final ConfigFactory create() {
		return new ConfigFactory("cameralite", this);
	}
}
