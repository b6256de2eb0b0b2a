/*
 * Holds a provider of Cam3AControllerFactory instances in a public final field.
 */
package unnamed;

public final class Cam3AControllerFactoryProvider {

  public final uzm<Cam3AControllerFactory> factoryProvider;

  public Cam3AControllerFactoryProvider(uzm<Cam3AControllerFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }
}
