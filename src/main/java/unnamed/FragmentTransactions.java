/*
 * Adds fixed fragments to the activity and looks up existing ones. Each add method first queries
 * activity.x().D with its container id and returns at once if that yields anything, so repeated
 * calls add nothing more. Otherwise it builds the fragment, attaches any metadata, and passes the
 * id and fragment to n on the object from activity.x().e() before calling b() on it. The lookup
 * methods cast what they find and map it through ProtoConverter.componentOf.
 */
package unnamed;

import java.util.Objects;
import java.util.Optional;

public final class FragmentTransactions {

	private final es activity;

	public FragmentTransactions(final es activity) {
		this.activity = activity;
	}

	public final void addMainFragment() {
		final Object existingFragment = activity.x().D(2131362097);
		if (existingFragment != null) {
			return;
		}

		// Unlike the other two, this fragment comes from a factory and gets no metadata attached.
		final HdrSettingsFragment captureFragment =
				FullScreenSettingsFragmentPeer.createFragment();
		final gc transaction = activity.x().e();
		transaction.n(2131362097, captureFragment);
		transaction.b();
	}

	public final void addCaptureFragment(CaptureSettingsProto captureSettings) {
		final Object existingFragment = activity.x().D(2131362573);
		if (existingFragment != null) {
			return;
		}
		final MessageBuilder2<ShutterControlsMetadata> metadataBuilder =
				ShutterControlsMetadata.DEFAULT_INSTANCE.newBuilder();
		if (metadataBuilder.isBuilt) {
			metadataBuilder.copyOnWrite();
			metadataBuilder.isBuilt = false;
		}
		// A null captureSettings throws NullPointerException before any fragment is created.
		Objects.requireNonNull(captureSettings);
		metadataBuilder.instance.metadata = captureSettings;
		metadataBuilder.instance.title =
				"com.google.android.apps.cameralite.capture.CaptureActivity";
		metadataBuilder.instance.description =
				"com.google.android.apps.cameralite.capture.SecureCaptureActivity";
		final ShutterControlsMetadata metadata = metadataBuilder.build();
		final ShutterControlsFragment captureFragment = new ShutterControlsFragment();
		FragmentComponentProvider.ensureArguments(captureFragment);
		ComponentManagerFactory.c(captureFragment, metadata);
		final gc transaction = activity.x().e();
		transaction.n(2131362573, captureFragment);
		transaction.b();
	}

	public final void addOptionsFragment(boolean isSecure) {
		final Object existingFragment = activity.x().D(2131362706);
		if (existingFragment != null) {
			return;
		}
		final MessageBuilder2<QuickSettingsOptions> metadataBuilder =
				QuickSettingsOptions.DEFAULT_INSTANCE.newBuilder();
		if (metadataBuilder.isBuilt) {
			metadataBuilder.copyOnWrite();
			metadataBuilder.isBuilt = false;
		}
		// The isSecure argument is stored in the message's enabled field.
		metadataBuilder.instance.enabled = isSecure;
		final QuickSettingsOptions metadata = metadataBuilder.build();
		final StorageIndicatorFragment2 captureFragment = new StorageIndicatorFragment2();
		FragmentComponentProvider.ensureArguments(captureFragment);
		ComponentManagerFactory.c(captureFragment, metadata);
		final gc transaction = activity.x().e();
		transaction.n(2131362706, captureFragment);
		transaction.b();
	}

	public final <O, I extends ComponentAware<O>> Optional<O> getFragmentById(
			final Class<I> clazz, final int fragmentId) {
		// Class.cast passes null through, so an empty id gives an empty Optional, while a fragment
		// of another type throws ClassCastException.
		return Optional.ofNullable(clazz.cast(activity.x().D(fragmentId))).map(ProtoConverter.componentOf);
	}

	public final <O, I extends ComponentAware<O>> Optional<O> getFragmentByTag(
			final Class<I> clazz, final String tag) {
		// Same as getFragmentById, but the lookup goes through E with a tag.
		return Optional.ofNullable(clazz.cast(activity.x().E(tag))).map(ProtoConverter.componentOf);
	}
}
