/*
 * Runs one owner action when any view it is attached to is clicked; the action is fixed at
 * construction by which constructor is used. ControlsBinder wires the exit button, back button and
 * both HDR targets with actions 0, 1, 2 and 3.
 */
package unnamed;

import android.view.View;

// The unused array parameter of each constructor only selects the action run on click.
public final class ActionClickListener implements View.OnClickListener {
  /**
   * Action 0 comes from the one-argument constructor. Several values share a handler (one per
   * orientation layout). 2 and 3 show the HDR details (showSettingsView), and 5 to 7 go through the
   * back-press callback. 8 to 10 open the licenses, 11 to 13 the help page, and 4, 14 and 15 the
   * privacy page.
   */
  private int action;
  /**
   * Peer whose methods every action calls; it is read at click time, so later changes to its
   * fields, such as layoutListener, take effect.
   */
  public final FullScreenSettingsFragmentPeer owner;

  /**
   * action keeps its default 0, so clicks call logSettingsInteraction; ControlsBinder attaches
   * this to exit_button.
   */
  public ActionClickListener(FullScreenSettingsFragmentPeer owner) {
    this.owner = owner;
  }

  public ActionClickListener(FullScreenSettingsFragmentPeer owner, char[][][] owner2) {
    this.action = 14;
    this.owner = owner;
  }

  public ActionClickListener(FullScreenSettingsFragmentPeer owner, short[][][] owner2) {
    this.action = 15;
    this.owner = owner;
  }

  public ActionClickListener(FullScreenSettingsFragmentPeer owner, byte[][][] owner2) {
    this.action = 13;
    this.owner = owner;
  }

  public ActionClickListener(FullScreenSettingsFragmentPeer owner, float[][] owner2) {
    this.action = 12;
    this.owner = owner;
  }

  public ActionClickListener(FullScreenSettingsFragmentPeer owner, boolean[][] owner2) {
    this.action = 11;
    this.owner = owner;
  }

  public ActionClickListener(FullScreenSettingsFragmentPeer owner, int[][] owner2) {
    this.action = 10;
    this.owner = owner;
  }

  public ActionClickListener(FullScreenSettingsFragmentPeer owner, short[][] owner2) {
    this.action = 9;
    this.owner = owner;
  }

  public ActionClickListener(FullScreenSettingsFragmentPeer owner, char[][] owner2) {
    this.action = 8;
    this.owner = owner;
  }

  public ActionClickListener(FullScreenSettingsFragmentPeer owner, byte[][] owner2) {
    this.action = 7;
    this.owner = owner;
  }

  public ActionClickListener(FullScreenSettingsFragmentPeer owner, float[] owner2) {
    this.action = 6;
    this.owner = owner;
  }

  public ActionClickListener(FullScreenSettingsFragmentPeer owner, boolean[] owner2) {
    this.action = 5;
    this.owner = owner;
  }

  public ActionClickListener(FullScreenSettingsFragmentPeer owner, int[] owner2) {
    this.action = 4;
    this.owner = owner;
  }

  public ActionClickListener(FullScreenSettingsFragmentPeer owner, short[] owner2) {
    this.action = 3;
    this.owner = owner;
  }

  public ActionClickListener(FullScreenSettingsFragmentPeer owner, char[] owner2) {
    this.action = 2;
    this.owner = owner;
  }

  /**
   * Action 1 calls resetSettingsVisibility. ControlsBinder attaches it to back_button.
   * BackPressCallback makes the same call while the HDR details view is visible.
   */
  public ActionClickListener(FullScreenSettingsFragmentPeer owner, byte[] owner2) {
    this.action = 1;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    // The switch reads only the stored action and ignores the clicked view, so one instance
    // behaves the same on every view it is attached to.
    switch (action) {
      case 0:
        owner.logSettingsInteraction();
        return;
      case 1:
        owner.resetSettingsVisibility();
        return;
      case 2:
        owner.showSettingsView();
        return;
      case 3:
        owner.showSettingsView();
        return;
      case 4:
        owner.openPrivacyPage();
        return;
      // Actions 5 to 7 call layoutListener.a() on the owner's current layoutListener, so that
      // callback's own check on the HDR details view decides what happens.
      case 5:
        owner.layoutListener.a();
        return;
      case 6:
        owner.layoutListener.a();
        return;
      case 7:
        owner.layoutListener.a();
        return;
      case 8:
        owner.openLicenses();
        return;
      case 9:
        owner.openLicenses();
        return;
      case 10:
        owner.openLicenses();
        return;
      case 11:
        owner.openHelpPage();
        return;
      case 12:
        owner.openHelpPage();
        return;
      case 13:
        owner.openHelpPage();
        return;
      case 14:
        owner.openPrivacyPage();
        return;
      // Constructors set only 0 to 15, so only action 15 reaches this branch.
      default:
        owner.openPrivacyPage();
        return;
    }
  }
}
