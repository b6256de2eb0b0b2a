package unnamed;

/** A source of lens descriptors that also takes, through its sink, the queue events that drive it. */
public interface DescriptorStreamProvider {
    Observable3<Descriptor2> observe();

    Consumer4<QueueDrainer> sink();
}
