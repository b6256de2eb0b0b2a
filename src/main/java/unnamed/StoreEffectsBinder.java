/*
 * Wires store events and repository events to handlers while a scope is active. getScope
 * subscribes each store event type to its own mapping chain: login, login success, login error,
 * profile load, not logged in and app event. It then subscribes to logged-in states and
 * deactivation events from the repository. Every subscription goes into one Subscriptions object,
 * which is returned as the scope's Disposable. The constructor only stores dependencies, so
 * nothing is subscribed until getScope runs.
 */
package unnamed;

public final class StoreEffectsBinder implements CtaComponent {

    public final ComponentFactory7 store;
    public final Deferred loginProvider;
    public final Deferred logoutProvider;
    public final Deferred sessionProvider;
    public final Deferred profileProvider;
    public final Repository repository;
    public final Observable3 stateStream;

    public StoreEffectsBinder(
        final ComponentFactory7 store,
        final Observable3 stateStream,
        final Repository repository,
        final Deferred loginProvider,
        final Deferred logoutProvider,
        final Deferred sessionProvider,
        final Deferred profileProvider) {
        this.store = store;
        this.stateStream = stateStream;
        this.repository = repository;
        this.loginProvider = loginProvider;
        this.logoutProvider = logoutProvider;
        this.sessionProvider = sessionProvider;
        this.profileProvider = profileProvider;
    }

    @Override
    public final Observable3<Object> getObjectSource() {
        return ComponentSources.objectSource(this);
    }

    @Override
    public final Disposable getScope() {
        // Each getScope call builds a fresh set, so calling it twice subscribes everything twice.
        final Subscriptions subscriptions = new Subscriptions();
        // The typed null arrays select between BindBiMapper's constructor variants.
        subscriptions.add(
            ((StoreComponent) store.component).events.ofType(StoreEvents.ON_LOGIN)
                .at(new BindBiMapper<>(this, (short[]) null))
                .au()
        );
        subscriptions.add(
            ((StoreComponent) store.component).events.ofType(StoreEvents.ON_LOGIN_SUCCESS)
                .am(Mappers.EXTRACT_TOKEN)
                .ac()
                .U(repository.getScheduler())
        );
        subscriptions.add(
            ((StoreComponent) store.component).events.ofType(StoreEvents.ON_LOGIN_ERROR)
                .at(new ConditionalMapper<>(
                    new TypedPair<Object, Object>(OrganicEvent.INSTANCE, OrganicEvent.INSTANCE)))
                .U(((StoreComponent) store.component).scheduler)
        );
        subscriptions.add(
            ((StoreComponent) store.component).events.ofType(StoreEvents.ON_LOAD_PROFILE)
                .at(new BindBiMapper<>(this, (char[]) null))
                .U(repository.getScheduler())
        );
        subscriptions.add(
            ((StoreComponent) store.component).events.ofType(StoreEvents.ON_NOT_LOGGED_IN)
                .at(new BindBiMapper<>(this, (byte[]) null))
                .U(repository.getScheduler())
        );
        subscriptions.add(
            ((StoreComponent) store.component).events.ofType(AppEvents.ON_APP_EVENT)
                .at(new BindBiMapper<>(this))
                .au()
        );

        // Repository events are mapped to states and passed to G with EmptyState and
        // StateCombiner. The result is narrowed to LoggedIn instances that pass the Empty filter
        // before FROM_LOGGED_IN maps them.
        final Observable3 loggedInStream = repository.getEvents()
            .am(StateMappers.EXTRACT_STATE)
            .G(EmptyState.INSTANCE, StateCombiner.STATE)
            .filter(new InstanceFilter<>(LoggedIn.class))
            .cast(LoggedIn.class)
            .filter(Empty.INSTANCE)
            .am(Mappers.FROM_LOGGED_IN);
        // Functions.e receives errors and EMPTY_ACTION receives completion, so the consumer sees
        // only values.
        subscriptions.add(
            loggedInStream
                .subscribe(new TypedConsumer<>(this, null),
                    Functions.e, Functions.EMPTY_ACTION)
        );
        // Deactivation events are read straight from the repository events, without the state
        // mapping used above.
        subscriptions.add(
            repository.getEvents().filter(new InstanceFilter<>(Deactivated.class))
                .cast(Deactivated.class)
                .subscribe(new TypedConsumer<>(this),
                    Functions.e, Functions.EMPTY_ACTION)
        );
        return subscriptions;
    }
}
