/*
 * Lists three environments: PROD, DEV and SHADOW.
 */
package unnamed;

public enum Environment2
{
    PROD,
    DEV,
    SHADOW;
}
