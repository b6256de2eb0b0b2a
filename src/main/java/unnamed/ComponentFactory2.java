/*
 * Builds one of six camera-stack objects on demand, picked by the kind code that the chosen
 * constructor sets. Every constructor fills the same three provider fields, but each puts its
 * arguments in a different order, and the trailing array parameter's type only tells the overloads
 * apart. get() switches on kind and reads the slots in the order that constructor used. Most cases
 * fetch values from the providers and pass them to a constructor. Case 2 passes the providers
 * themselves, and case 3 may wrap one.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.ScheduledExecutorService;

public final class ComponentFactory2 implements BindingProvider {
  /**
   * The three slots hold different provider types per kind; which argument a constructor stores in
   * which slot must match the reads in the matching get() case, or the casts there fail.
   */
  private final Provider6 firstProvider;
  private final Provider6 secondProvider;
  private final Provider6 thirdProvider;
  /**
   * Selects the branch of get(). Only the constructors write it, always with a value from 0 to 5.
   */
  private int kind;

  public ComponentFactory2(
      Provider6<ThreadProvider> threadProvider,
      Provider6<ResourceCache> cacheProvider,
      Provider6<Transformer> transformerProvider) {
    this.kind = 0;
    this.firstProvider = threadProvider;
    this.secondProvider = cacheProvider;
    this.thirdProvider = transformerProvider;
  }

  public ComponentFactory2(
      Provider6<ScheduledExecutorService> executorProvider,
      Provider6<ConfigFactory> loggerProvider,
      Provider6<OptionalValue<CameraConfig>> configProvider,
      byte[] marker) {
    this.kind = 1;
    // Kind 1 stores the executor in the second slot and the logger in the first, the reverse of
    // their parameter order.
    this.secondProvider = executorProvider;
    this.firstProvider = loggerProvider;
    this.thirdProvider = configProvider;
  }

  public ComponentFactory2(
      Provider6<ResourceResolver2> resolverProvider,
      Provider6<ProcessingOptions> optionsProvider,
      Provider6<ProcessingCallbacks> callbacksProvider,
      char[] marker) {
    this.kind = 2;
    this.thirdProvider = resolverProvider;
    this.firstProvider = optionsProvider;
    this.secondProvider = callbacksProvider;
  }

  public ComponentFactory2(
      Provider6<CloseableScope> scopeProvider,
      Provider6<FrameServerConfig> configProvider,
      Provider6<ConfigFactory> loggerProvider,
      int[] marker) {
    // Kind codes don't follow constructor order: this int[] overload is 4 and the short[] one
    // below is 3.
    this.kind = 4;
    this.firstProvider = scopeProvider;
    this.thirdProvider = configProvider;
    this.secondProvider = loggerProvider;
  }

  public ComponentFactory2(
      Provider6<CameraDeviceManager> managerProvider,
      Provider6<ConfigFactory> loggerProvider,
      Provider6<Integer> cameraCountProvider,
      short[] marker) {
    this.kind = 3;
    this.secondProvider = managerProvider;
    this.thirdProvider = loggerProvider;
    this.firstProvider = cameraCountProvider;
  }

  public ComponentFactory2(
      Provider6<CameraDeviceFactory> deviceFactoryProvider,
      Provider6<CameraRegistry> registryProvider,
      Provider6<CameraSessionConfig> configProvider,
      boolean[] marker) {
    this.kind = 5;
    this.secondProvider = deviceFactoryProvider;
    this.firstProvider = registryProvider;
    this.thirdProvider = configProvider;
  }

  @Override
  public Object get() {
    switch (this.kind) {
      case 0: {
        ThreadProvider threadProvider = (ThreadProvider) this.firstProvider.get();
        ResourceCache cache = (ResourceCache) this.secondProvider.get();
        // The third slot must be an InjectionProvider here; any other Provider6 implementation
        // makes this cast throw.
        Transformer transformer = ((InjectionProvider) this.thirdProvider).get();
        return new ResourceResolver2(threadProvider, cache, transformer);
      }
      case 1: {
        ScheduledExecutorService service = (ScheduledExecutorService) this.secondProvider.get();
        ConfigFactory logger = ((ConfigFactoryProvider) this.firstProvider).get();
        // Reads the InstanceFactory's value field directly instead of calling get(), so the config
        // provider must be an InstanceFactory.
        OptionalValue config = (OptionalValue) ((InstanceFactory) this.thirdProvider).value;
        return new ScheduledCameraManager(service, logger, config);
      }
      case 2: {
        // Nothing is fetched in this case; the three providers themselves go to ProcessingFactory.
        Provider6 resolverProvider = this.thirdProvider;
        Provider6 optionsProvider = this.firstProvider;
        Provider6 callbacksProvider = this.secondProvider;
        return new ProcessingFactory(resolverProvider, optionsProvider, callbacksProvider);
      }
      case 3: {
        Provider6 managerProvider = this.secondProvider;
        ConfigFactory logger = ((ConfigFactoryProvider) this.thirdProvider).get();
        int cameraCount = ((CameraCountProvider) this.firstProvider).get();
        Object manager;
        // A count of 1 uses the single-camera provider. Any other count, for example 2, and also 0
        // or a negative value, logs the warning and builds a MultiCameraManager with that count.
        if (cameraCount == 1) {
          manager = ((SingleCameraManagerProvider) managerProvider).get();
        } else {
          logger
              .createLogger("MultiCameraManager")
              .info("WARNING: MultiCamera Device Manager enabled. Using overlapping cameras may not work or cause unusual errors on some devices.");
          // The manager provider is wrapped instead of being resolved here.
          SingletonFactory factory = new SingletonFactory(managerProvider, (byte[]) null);
          manager = new MultiCameraManager(factory, cameraCount);
        }
        return manager;
      }
      case 4: {
        CloseableScope parentScope = (CloseableScope) this.firstProvider.get();
        FrameServerConfig config = (FrameServerConfig) this.thirdProvider.get();
        ConfigFactory logger = ((ConfigFactoryProvider) this.secondProvider).get();
        // The fresh scope is both handed to the shutdown task and returned, while the task itself
        // is registered with the parent scope.
        CloseableScope shutdownScope = new CloseableScope();
        Handler handler = CameraThread.createHandler(shutdownScope, "ShutdownHndlr");

        ConfigFactory frameServerLogger = logger.createLogger("FrameServer");
        parentScope.register(new ShutdownTask(handler, frameServerLogger, config, shutdownScope));
        return shutdownScope;
      }
      // Reached for kind 5, the boolean[] constructor; the device factory is read as Object and
      // cast when the session is built.
      default: {
        Object deviceFactory = this.secondProvider.get();
        CameraRegistry registry = ((CameraFactoryProvider) this.firstProvider).get();
        CameraSessionConfig sessionConfig = (CameraSessionConfig) this.thirdProvider.get();
        return new CameraDeviceSession((CameraDeviceFactory) deviceFactory, registry);
      }
    }
  }
}
