/*
 * Collects the dependencies of an ArBarComponentHolder in public fields, and in build checks each
 * with checkSet before passing them to the constructor.
 */
package unnamed;

public final class ComponentBuilder4 extends AbstractBuilder {

  public Observable3 loggerProvider;
  public Observable3 sessionProvider;
  /**
   * Starts as the shared empty observable and is the only field neither checked nor handed to the
   * component.
   */
  public Observable3<UnitValue2> defaultSpec = (Observable3<UnitValue2>) (Observable3) EmptyObservable.EMPTY;
  public Observable3 eventProvider;
  public Observable3 contextProvider;
  public Marker5 module;
  public Observable3 userProvider;
  public DependencyProvider dependencyProvider;
  public Consumer2 consumer;
  public Observable3 scopeProvider;

  @Override
  public final Object build() {
    // Each of the nine values given to the constructor below goes through checkSet first, with its
    // declared type, so nothing reaches construction unchecked.
    Preconditions3.checkSet(module, Marker5.class);
    Preconditions3.checkSet(contextProvider, Observable3.class);
    Preconditions3.checkSet(sessionProvider, Observable3.class);
    Preconditions3.checkSet(scopeProvider, Observable3.class);
    Preconditions3.checkSet(userProvider, Observable3.class);
    Preconditions3.checkSet(eventProvider, Observable3.class);
    Preconditions3.checkSet(dependencyProvider, DependencyProvider.class);
    Preconditions3.checkSet(consumer, Consumer2.class);
    Preconditions3.checkSet(loggerProvider, Observable3.class);

    ArBarComponentHolder component = new ArBarComponentHolder(
        module,
        contextProvider,
        sessionProvider,
        scopeProvider,
        userProvider,
        eventProvider,
        dependencyProvider,
        consumer,
        loggerProvider
    );

    return component;
  }
}
