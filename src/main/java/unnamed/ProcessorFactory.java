package unnamed;

public class ProcessorFactory {
    public static SessionProcessor create(Coordinator baseRequest,
                                          ItemSink itemSink,
                                          int option) {
        CameraExecutors executors = baseRequest.environment.executors;
        // The scheduler comes from a ComponentRegistry over the given sink and the environment's
        // executors.
        Scheduler scheduler = new ComponentRegistry(itemSink, executors).getCache();
        ErrorMapper errorMapper = new ErrorMapper(baseRequest);
        return new SessionProcessor<>(baseRequest, scheduler, errorMapper, option);
    }
}
