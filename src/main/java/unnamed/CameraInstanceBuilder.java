/*
 * Collects the parts of a LifecycleManagement and builds it once all required parts are set. The
 * parts are an instance id, a lifetime, a close callback, a fatal error handler and a set of extra
 * closeables. It can start empty or copy an existing LifecycleManagement. Closeables are held
 * either as a finished collection or as a builder that gathers additions, and build reduces them
 * to one value.
 */
package unnamed;

import java.io.Closeable;
import java.util.UUID;

public final class CameraInstanceBuilder {
	public UUID cameraInstanceId;
	public InstanceLifetime cameraLifetime;
	public CameraCloseListener initializerClosingCallback;
	public QueueingFatalErrorHandler forwardingFatalErrorHandler;
	private kfx closeables;
	private kfv closeablesBuilder;

	public CameraInstanceBuilder(LifecycleManagement lifecycleManagement) {
		cameraInstanceId = lifecycleManagement.cameraInstanceId;
		cameraLifetime = lifecycleManagement.cameraLifetime;
		initializerClosingCallback = lifecycleManagement.initializerClosingCallback;
		forwardingFatalErrorHandler = lifecycleManagement.forwardingFatalErrorHandler;
		// Copied as is; it is turned into a builder only when addCloseable is first called.
		closeables = lifecycleManagement.additionalCloseables;
	}

	public CameraInstanceBuilder() {
	}

	public final void setInitializerClosingCallback(CameraCloseListener initializerClosingCallback) {
		if (initializerClosingCallback == null) {
			throw new NullPointerException("Null initializerClosingCallback");
		}
		this.initializerClosingCallback = initializerClosingCallback;
	}

	public final void addCloseable(Closeable closeable) {
		// On the first add, the builder is created, seeded with any closeables already held, and
		// the old reference is dropped. After that, build reads only from the builder.
		if (closeablesBuilder == null) {
			if (closeables == null) {
				closeablesBuilder = kfx.h();
			} else {
				kfv builder = kfx.h();
				closeablesBuilder = builder;
				builder.i(closeables);
				closeables = null;
			}
		}
		closeablesBuilder.j(closeable);
	}

	public final LifecycleManagement build() {
		kfv immutableSetBuilder = closeablesBuilder;
		if (immutableSetBuilder != null) {
			closeables = immutableSetBuilder.g();
		} else if (closeables == null) {
			// When nothing was ever set or added, closeables still gets a value, so the
			// constructor below never receives null.
			closeables = kip.a;
		}
		// Each missing required property is appended with a leading space, so one exception names
		// all of them, for example "Missing required properties: cameraLifetime
		// forwardingFatalErrorHandler".
		String concat = cameraInstanceId == null ? " cameraInstanceId" : "";
		if (cameraLifetime == null) {
			concat = concat.concat(" cameraLifetime");
		}
		if (initializerClosingCallback == null) {
			concat = String.valueOf(concat).concat(" initializerClosingCallback");
		}
		if (forwardingFatalErrorHandler == null) {
			concat = String.valueOf(concat).concat(" forwardingFatalErrorHandler");
		}
		if (concat.isEmpty()) {
			return new LifecycleManagement(cameraInstanceId, cameraLifetime, initializerClosingCallback, forwardingFatalErrorHandler, closeables);
		}
		String valueOf = String.valueOf(concat);
		// closeables is not in the required list because the step above always assigns it.
		throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
	}
}
