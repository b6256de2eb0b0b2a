package com.google.android.apps.cameralite.processingmedia;

import unnamed.ActivityContext;
import unnamed.ProcessingCache;
import unnamed.TrustedApplications;
import unnamed.TraceWrapper;
import unnamed.ListeningExecutor;

/**
 * The component to access the Media ContentProvider - ProcessingMediaProvider
 */
public interface ProcessingMediaProviderComponent {
	/**
	 * Returns the component's ProcessingCache. The provider casts it to BitmapCache when it lists
	 * all ids.
	 */
	ProcessingCache bitmapProvider();

	/** Returns the component's TrustedApplications. */
	TrustedApplications callerValidator();

	/** Returns the component's Executor. */

	ListeningExecutor executor();

	/** Returns the component's ActivityContext. */
	ActivityContext metricsLogger();

	/** Returns the component's TraceWrapper, which starts the provider's trace spans. */
	TraceWrapper tracer();
}
