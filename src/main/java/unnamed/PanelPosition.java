/*
 * Three panel positions, where NONE stands for no panel.
 */
package unnamed;

public enum PanelPosition {
    NONE,
    REAR,
    FRONT
}
