/*
 * Supplies an analytics client, an analytics handler, a transformer from Context to ContextScope,
 * a remote config and a timed waiter.
 */
package unnamed;

import android.content.Context;

public interface ServiceProvider {

	AnalyticsClient getAnalytics();

	AnalyticsHandler getConfig();

	Transformer2<Context, ContextScope> getContextFactory();

	CameraKitRemoteConfig getNetworkClient();

	TimedWaiter getScheduler();
}
