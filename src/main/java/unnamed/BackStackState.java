/*
 * Flattens a back stack record into primitive arrays and lists so it can be written to a Parcel
 * and rebuilt from one. The record constructor packs each op into six ints, a tag and two state
 * ordinals. writeToParcel and the Parcel constructor must write and read the same fields in
 * exactly the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

/** State of a BackStackEntry. */
final class BackStackState implements Parcelable {
  /**
   * Six ints per op, in this order: command, removed flag (1 or 0), enter, exit, pop-enter and
   * pop-exit animations; with 2 ops the array holds 12 entries and op 1's command sits at index 6.
   */
  final int[] opCodes;
  /**
   * One tag per op, null when that op has no fragment.
   */
  final ArrayList<String> fragmentTags;
  /**
   * Holds the ordinal of each op's old state, indexed the same way as fragmentTags; newStates
   * holds the new-state ordinals.
   */
  final int[] oldStates;
  final int[] newStates;
  final int transition;
  final String name;
  final int breadCrumbTitleRes;
  final CharSequence breadCrumbTitle;
  final int breadCrumbShortTitleRes;
  final CharSequence breadCrumbShortTitle;
  final ArrayList<String> sharedElementSourceNames;
  final ArrayList<String> sharedElementTargetNames;
  final boolean reorderingAllowed;
  final int transitionStyle;

  /**
   * Reads in the same order writeToParcel writes, including transitionStyle between the two bread
   * crumb titles; moving any single read shifts every field after it.
   */
  public BackStackState(Parcel in) {
    opCodes = in.createIntArray();
    fragmentTags = in.createStringArrayList();
    oldStates = in.createIntArray();
    newStates = in.createIntArray();
    transition = in.readInt();
    name = in.readString();
    breadCrumbTitleRes = in.readInt();
    breadCrumbShortTitleRes = in.readInt();
    breadCrumbTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
    transitionStyle = in.readInt();
    breadCrumbShortTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
    sharedElementSourceNames = in.createStringArrayList();
    sharedElementTargetNames = in.createStringArrayList();
    reorderingAllowed = in.readInt() != 0;
  }

  public BackStackState(BackStackRecord bse) {
    final int numFragments = bse.ops.size();
    opCodes = new int[numFragments * 6];
    // Only records added to the back stack can be saved; any other record throws
    // IllegalStateException.
    if (!bse.addToBackStack) {
      throw new IllegalStateException("Not on back stack");
    }

    fragmentTags = new ArrayList<>(numFragments);
    oldStates = new int[numFragments];
    newStates = new int[numFragments];

    int pos = 0;
    // pos advances six times per iteration, so it equals 6 * i at the top of each pass.
    for (int i = 0; i < numFragments; i++) {
      final TransitionOp op = bse.ops.get(i);
      opCodes[pos++] = op.cmd;
      fragmentTags.add(op.fragment != null ? op.fragment.getTag() : null);
      opCodes[pos++] = op.removed ? 1 : 0;
      opCodes[pos++] = op.enterAnim;
      opCodes[pos++] = op.exitAnim;
      opCodes[pos++] = op.popEnterAnim;
      opCodes[pos++] = op.popExitAnim;
      oldStates[i] = op.oldState.ordinal();
      newStates[i] = op.newState.ordinal();
    }
    transition = bse.transition;
    name = bse.name;
    breadCrumbTitleRes = bse.breadCrumbTitleRes;
    breadCrumbShortTitleRes = bse.breadCrumbShortTitleRes;
    breadCrumbTitle = bse.breadCrumbTitle;
    transitionStyle = bse.transitionStyle;
    breadCrumbShortTitle = bse.breadCrumbShortTitle;
    sharedElementSourceNames = bse.sharedElementSourceNames;
    sharedElementTargetNames = bse.sharedElementTargetNames;
    reorderingAllowed = bse.reorderingAllowed;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeIntArray(opCodes);
    dest.writeStringList(fragmentTags);
    dest.writeIntArray(oldStates);
    dest.writeIntArray(newStates);
    dest.writeInt(transition);
    dest.writeString(name);
    dest.writeInt(breadCrumbTitleRes);
    dest.writeInt(breadCrumbShortTitleRes);
    TextUtils.writeToParcel(breadCrumbTitle, dest, 0);
    dest.writeInt(transitionStyle);
    TextUtils.writeToParcel(breadCrumbShortTitle, dest, 0);
    dest.writeStringList(sharedElementSourceNames);
    dest.writeStringList(sharedElementTargetNames);
    // The boolean travels as an int, and the reader treats any nonzero value as true.
    dest.writeInt(reorderingAllowed ? 1 : 0);
  }

  @Override
  public final int describeContents() {
    // Zero means the parcel holds no special objects such as file descriptors.
    return 0;
  }

  public static final Parcelable.Creator<BackStackState> CREATOR =
      (Parcelable.Creator<BackStackState>) (Parcelable.Creator) new ParcelCreatorDispatcher((byte[]) null);
}
