/*
 * Interface fixing GenericCallback's type to IconsConfiguration and adding no methods.
 */
package unnamed;

public interface ResultCallback2 extends GenericCallback<IconsConfiguration> {}
