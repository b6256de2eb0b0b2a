/*
 * Builds a PreviewRenderBinding at most once per holder and exposes it as a stream. The binding is
 * made from the input stream, a LensModelProvider over the camera events and a ComponentRegistry
 * over the camera scope's executors. getObjectSource creates all three lazily with double-checked
 * locking, and it resolves the binding's two dependencies while holding the binding slot's lock.
 * getScope subscribes to that stream. The no-argument constructor leaves every slot null rather
 * than holding a LazyToken, so no lazy building happens for such an instance.
 */
package unnamed;

public final class LazyPresenterHolder implements ScopedComponentProvider
{
    /**
     * The three slots are volatile, so a value stored by one thread is seen by the unlocked first
     * check in another.
     */
    public volatile Object lazySource;
    public volatile Object lazyTextInput;
    public volatile Object lazyResult;
    public Observable3 inputStream;
    public CameraDeps component;
    
    public LazyPresenterHolder() {
    }
    
    public LazyPresenterHolder(final CameraDeps component, final Observable3<ResponseParamConsumer> inputStream) {
        // A separate LazyToken per slot gives each slot its own lock object.
        this.lazySource = new LazyToken();
        this.lazyTextInput = new LazyToken();
        this.lazyResult = new LazyToken();
        this.inputStream = inputStream;
        this.component = component;
    }
    
    @Override
    public final Disposable getScope() {
        return this.getObjectSource().subscribe();
    }
    
    // Each lazy slot holds a LazyToken until its value is built once under the slot's lock.
    @Override
    public final Observable3<Object> getObjectSource() {
        Object result;
        // This first check takes no lock. The lock is the token currently in the slot, and the
        // check is repeated inside it because another thread may have filled the slot while this
        // one waited.
        if ((result = this.lazyResult) instanceof LazyToken) {
            synchronized (result) {
                Object currentResult;
                if ((currentResult = this.lazyResult) instanceof LazyToken) {
                    final Observable3 inputStream = this.inputStream;
                    Object source;
                    if ((source = this.lazySource) instanceof LazyToken) {
                        synchronized (source) {
                            Object currentSource;
                            if ((currentSource = this.lazySource) instanceof LazyToken) {
                                final Observable3<Host> hostEvents = ((CameraComponent2)this.component).getCameraEvents();
                                final LensModelProvider createdSource = new LensModelProvider(hostEvents);
                                DoubleCheckProvider.checkNotRecursive(this.lazySource, createdSource);
                                // The provider is stored while the token's lock is still held, so
                                // later callers see it and skip the lock entirely.
                                this.lazySource = createdSource;
                                currentSource = createdSource;
                            }
                            source = currentSource;
                        }
                    }
                    final LensModelProvider lensModelProvider = (LensModelProvider)source;
                    Object componentRegistry;
                    if ((componentRegistry = this.lazyTextInput) instanceof LazyToken) {
                        synchronized (componentRegistry) {
                            Object currentRegistry;
                            if ((currentRegistry = this.lazyTextInput) instanceof LazyToken) {
                                final TimedWaiter cameraScope = ((CameraComponent2)this.component).getCameraScope();
                                // The registry gets a trace sink named TextInputComponent together
                                // with the camera scope's executors.
                                final ItemSink itemSink = ((CameraComponent2)this.component).traceFactory().forName("TextInputComponent");
                                final ComponentRegistry createdRegistry = new ComponentRegistry(itemSink, cameraScope.executors);
                                DoubleCheckProvider.checkNotRecursive(this.lazyTextInput, createdRegistry);
                                this.lazyTextInput = createdRegistry;
                                currentRegistry = createdRegistry;
                            }
                            componentRegistry = currentRegistry;
                        }
                    }
                    // By this point source and registry each hold a built instance, never a token,
                    // whether they were just created or already filled.
                    final PreviewRenderBinding createdResult = new PreviewRenderBinding(inputStream, lensModelProvider, (ComponentRegistry)componentRegistry);
                    DoubleCheckProvider.checkNotRecursive(this.lazyResult, createdResult);
                    this.lazyResult = createdResult;
                    currentResult = createdResult;
                }
                result = currentResult;
            }
        }
        // Reached both on the fast path, where the slot was already filled, and after building.
        final PreviewRenderBinding previewRenderBinding = (PreviewRenderBinding)result;
        return CtaStreams.streamOf(previewRenderBinding);
    }
}
