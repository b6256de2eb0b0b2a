/*
 * Abstract result stage that adds two mutable fields: a config source and a state rectangle.
 */
package unnamed;

public abstract class BaseConfigHolder extends ResultStage {

    public LensSource config;
    public Rectangle state;
}
