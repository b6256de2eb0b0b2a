package unnamed;

/** The protobuf-lite builder under another of its names (see lhk). It is the one that the runtime creates. */
public class MessageBuilder2<MessageType extends ProtoMessage> extends GeneratedMessageLite.Builder<MessageType> {
  public MessageBuilder2(MessageType defaultInstance) {
    super(defaultInstance);
  }

  /** Adds a stream that the GraphConfig being built takes as input. */
  public final void addGraphInputStream(String stream) {
    copyOnWrite();
    GraphConfig config = (GraphConfig) instance;
    config.inputStream = added(config.inputStream, stream);
  }

  /** Declares the side packets that the GraphConfig's nodes read: the face model path and the strength. */
  public final void addGraphSidePackets() {
    copyOnWrite();
    GraphConfig config = (GraphConfig) instance;
    config.inputSidePacket = added(added(config.inputSidePacket, "face_model_path"), "strength");
  }

  /** Adds the node that {@code node} builds to the GraphConfig being built. */
  public final void addNode(MessageBuilder2 node) {
    GraphNode built = (GraphNode) node.build();
    copyOnWrite();
    GraphConfig config = (GraphConfig) instance;
    config.node = added(config.node, built);
  }

  /** Adds a stream that the GraphNode being built reads. */
  public final void addInputStream(String stream) {
    copyOnWrite();
    GraphNode node = (GraphNode) instance;
    node.inputStream = added(node.inputStream, stream);
  }

  /** Adds a stream that the GraphNode being built writes. */
  public final void addOutputStream(String stream) {
    copyOnWrite();
    GraphNode node = (GraphNode) instance;
    node.outputStream = added(node.outputStream, stream);
  }

  /** Adds a side packet that the GraphNode being built reads. */
  public final void addInputSidePacket(String sidePacket) {
    copyOnWrite();
    GraphNode node = (GraphNode) instance;
    node.inputSidePacket = added(node.inputSidePacket, sidePacket);
  }

  /** Sets the one flag that the ConsentSettings being built asks for. */
  public final void setFlag(ConsentFlag flag) {
    copyOnWrite();
    ((ConsentSettings) instance).setFlag(flag);
  }

  /** Sets the group of flags that the ConsentSettings being built asks for. */
  public final void setFlagGroup(ConsentFlagGroup group) {
    copyOnWrite();
    ((ConsentSettings) instance).flagGroup = group;
  }

  /** Adds a flag to the ConsentFlagGroup being built. */
  public final void addGroupFlag(ConsentFlag flag) {
    copyOnWrite();
    ConsentFlagGroup group = (ConsentFlagGroup) instance;
    group.groupFlag = added(group.groupFlag, flag);
  }

  /** Sets the set of flags that goes with the ConsentFlagGroup being built. */
  public final void setFlagSet(ConsentFlagSet flagSet) {
    copyOnWrite();
    ((ConsentFlagGroup) instance).flagSet = flagSet;
  }

  /** Adds a flag to the ConsentFlagSet being built. */
  public final void addFlag(ConsentFlag flag) {
    copyOnWrite();
    ConsentFlagSet flagSet = (ConsentFlagSet) instance;
    flagSet.flag = added(flagSet.flag, flag);
  }

  private static <E> lhz<E> added(lhz<E> list, E element) {
    lhz<E> changeable = list.b() ? list : ProtoMessage.mutableCopy(list);
    changeable.add(element);
    return changeable;
  }
}
