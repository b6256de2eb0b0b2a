/*
 * Forwards each requestUserData callback as a UserDataEvent.REQUEST on the owner's source
 * dispatcher.
 */
package unnamed;

import com.looksery.sdk.listener.UserDataListener;

public final class UserDataRequestListener implements UserDataListener {
   public final UserDataHolder owner;

   public UserDataRequestListener(UserDataHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void requestUserData() {
      this.owner.source.dispatcher.dispatch(UserDataEvent.REQUEST);
   }
}
