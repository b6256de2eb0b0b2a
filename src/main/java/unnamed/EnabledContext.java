/*
 * Value pair of a camera and its shouldAllowEv flag, with equals and hashCode based on both
 * fields.
 */
package unnamed;

final class EnabledContext {
	public Camera2 camera;
	public boolean shouldAllowEv;

	public EnabledContext() {}

	public EnabledContext(Camera2 camera, boolean shouldAllowEv) {
		if (camera == null) {
			throw new NullPointerException("Null camera");
		}
		this.camera = camera;
		this.shouldAllowEv = shouldAllowEv;
	}

	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (object instanceof EnabledContext) {
			EnabledContext other = (EnabledContext) object;
			return camera.equals(other.camera)
					&& shouldAllowEv == (other.shouldAllowEv);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Mixes the camera's hash with the flag's Boolean-style hash, 1231 for true and 1237 for
		// false.
		return (((camera.hashCode() ^ 1000003) * 1000003)
				^ (true != shouldAllowEv ? 1237 : 1231));
	}

	@Override
	public final String toString() {
		String valueOfCamera = String.valueOf(camera);
		boolean shouldAllowEv = this.shouldAllowEv;
		// Capacity 44 covers the 39 fixed characters plus up to 5 for "false", so only the camera
		// text adds to it.
		return new StringBuilder(valueOfCamera.length() + 44)
				.append("EnabledContext{camera=")
				.append(valueOfCamera)
				.append(", shouldAllowEv=")
				.append(shouldAllowEv)
				.append("}")
				.toString();
	}
}
