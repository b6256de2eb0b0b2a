package unnamed;

/**
 * Provides the stored capture settings.
 */
public final class CaptureSettingsProvider
{
	private final CaptureSettingsStore captureSettingsCache;

	/**
	 * Constructor (used for injection).
	 *
	 * @param captureSettingsCache  Store of capture settings.
	 * @param listeningExecutorService  Executor, checked for null.
	 */
	public CaptureSettingsProvider(CaptureSettingsStore captureSettingsCache,
			ktz listeningExecutorService)
	{
		this.captureSettingsCache = captureSettingsCache;
		ExecutorHelper.newSequentialExecutor(listeningExecutorService);
	}

	/**
	 * Gets the current capture settings.
	 *
	 * @return  Future that resolves to the capture settings.
	 */
	public final ktv<CaptureSettings2> getCaptureSettings()
	{
		return captureSettingsCache.getData();
	}
}
