/*
 * A zero-argument factory that, on each invoke, builds a new Container around the session store,
 * this factory and four fresh mutable holders.
 */
package unnamed;

public final class ProducerFactory extends ArityFunction implements Function0 {
  public final LazyComponentHolder2 appContext;
  public final MultiComponentScope sessionStore;
  public final ResultFunction clock;
  public final Consumer4 dispatcher;
  public final Function0 parent;

  public ProducerFactory(LazyComponentHolder2 appContext,
                         MultiComponentScope sessionStore,
                         ResultFunction clock,
                         Consumer4 dispatcher,
                         Function0 parent) {
    super(0);
    this.appContext = appContext;
    this.sessionStore = sessionStore;
    this.clock = clock;
    this.dispatcher = dispatcher;
    this.parent = parent;
  }

  @Override
  public final Object invoke() {
    // The holders start as a new SharedState, a 0 by 0 size, and a null session and producer, so
    // two invokes never share holders.
    Box2 configHolder = new Box2<>();
    configHolder.value = new SharedState();
    Box2 roiHolder = new Box2<>();
    roiHolder.value = new Size2(0, 0);

    Box2 sessionHolder = new Box2<>();
    sessionHolder.value = null;
    Box2 producerHolder = new Box2<>();
    producerHolder.value = null;
    Container result = new Container(sessionStore, this, configHolder, roiHolder, sessionHolder, producerHolder);
    String raw = "Created: " + result;
    return result;
  }
}
