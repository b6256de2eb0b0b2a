/*
 * Chooses the view binder for each item the peer's adapter shows, drawing on the peer's four
 * binders. Accounts get the pseudonymous or the regular account binder. The add and show-more
 * items get the action binder, and the adding item gets the progress binder.
 */
package unnamed;

import android.view.View;

public final class ItemBinderSelector implements Function2<Object, ItemViewBinder<Object, ? extends View>> {
	public final SelectAccountFragmentPeer peer;

	public ItemBinderSelector(SelectAccountFragmentPeer peer) {
		this.peer = peer;
		
	}

	@Override
	public final ItemViewBinder<Object, ? extends View> apply(Object item) 
	{
	      SelectAccountFragmentPeer binder = this.peer; 
	      ItemViewBinder<?, ? extends View> selectedBinder;

	      if (item instanceof Account2) 
	      {
	        Account2 accountNode = (Account2)item;
	        if ("pseudonymous".equals(accountNode.info.accountType)) 
	        {
	          selectedBinder = binder.pseudonymousBinder;
	        } 
	        else 
	        {
	          selectedBinder = binder.accountBinder;
	        }
	      } 
	      else if (item != AccountListItem.ADD_ACCOUNT && item != AccountListItem.SHOW_MORE) 
	      {
	        if (item != AccountListItem.ADDING_ACCOUNT) 
	        {
	          // Any other item is rejected. 14 is the length of "No binder for ", so the builder
	          // is sized for the whole message.
	          Class<?> itemClass = item.getClass();
	          StringBuilder sb = new StringBuilder(14 + String.valueOf(itemClass).length());
	          sb.append("No binder for ");
	          sb.append(itemClass);

	          throw new IllegalStateException(sb.toString());
	        }  
	        selectedBinder = binder.progressBinder;
	      } 
	      else 
	      {
	          selectedBinder = binder.actionBinder;
	      }

	      return (ItemViewBinder<Object, ? extends View>) selectedBinder;
	}

}
