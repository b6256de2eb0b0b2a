/*
 * Class loading creates one instance and stores it in instance. Each later construction overwrites
 * it.
 */
package unnamed;

public final class SingletonHolder3 {
  public static SingletonHolder3 instance = null;

  static {
    new SingletonHolder3();
  }

  public SingletonHolder3() {
    instance = this;
  }
}
