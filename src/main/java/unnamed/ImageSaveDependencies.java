/*
 * Holds four providers as public final fields: the future scheduler, the save stage factory, the
 * event logger and an executor. The constructor stores each one as given and reads none of them.
 */
package unnamed;

public final class ImageSaveDependencies {
    public final uzm<FutureScheduler> futureSchedulerProvider;
    public final uzm<ImageSaveStageFactory> imageSaveStageFactoryProvider;
    public final uzm<ActivityContext> shotEventLoggerProvider;
    public final uzm<ktz> executorProvider;

    public ImageSaveDependencies(uzm<FutureScheduler> futureSchedulerProvider, uzm<ImageSaveStageFactory> imageSaveStageFactoryProvider, uzm<ActivityContext> shotEventLoggerProvider, uzm<ktz> executorProvider) {
        this.futureSchedulerProvider = futureSchedulerProvider;
        this.imageSaveStageFactoryProvider = imageSaveStageFactoryProvider;
        this.shotEventLoggerProvider = shotEventLoggerProvider;
        this.executorProvider = executorProvider;
    }
}
