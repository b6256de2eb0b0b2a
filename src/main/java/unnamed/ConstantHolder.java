/*
 * Interface whose only member is the shared DEFAULT instance, a ConstantHolderImpl.
 */
package unnamed;

public interface ConstantHolder {
   ConstantHolder DEFAULT = new ConstantHolderImpl();
}
