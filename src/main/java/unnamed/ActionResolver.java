/*
 * Maps an ArBarEvent key to its action by comparing it against five singleton keys in turn; four
 * matches return shared singleton actions, one builds a fresh HolderAction on each call, and any
 * other key throws InvalidStateException.
 */
package unnamed;

public final class ActionResolver extends ArityFunction implements Transformer2 {
  public static final ActionResolver INSTANCE = new ActionResolver();

  public ActionResolver() {
    // Passes 1 to ArityFunction, matching the single argument that transform takes.
    super(1);
  }

  @Override
  public final Object transform(Object obj) {
    ArBarEvent key = (ArBarEvent) obj;
    if (ObjectsUtil.equal((Object) key, (Object) NoOpSerializer.INSTANCE)) {
      return SerializerAction.INSTANCE;
    }
    if (ObjectsUtil.equal((Object) key, (Object) EmptyHolder5.INSTANCE)) {
      return new HolderAction();
    }
    if (ObjectsUtil.equal((Object) key, (Object) EmptyCompletable.INSTANCE)) {
      return ExplorerObject.INSTANCE;
    }
    if (ObjectsUtil.equal((Object) key, (Object) EmptyTask.INSTANCE)) {
      return TaskAction.INSTANCE;
    }
    if (ObjectsUtil.equal((Object) key, (Object) DefaultResult.INSTANCE)) {
      return DefaultAction.INSTANCE;
    }
    throw new InvalidStateException();
  }
}
