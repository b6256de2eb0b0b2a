/*
 * Maps a connectivity broadcast Intent to an optional NetworkInfo, choosing between the
 * connectivity manager's active network and the network carried in the intent's extras.
 */
package unnamed;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityStateMapper<T, R> implements Function4
{
	public final NetworkStateSource connectivityHolder;

	public ConnectivityStateMapper(NetworkStateSource connectivityHolder)
	{
		this.connectivityHolder = connectivityHolder;
	}

	@Override
	public final Object apply(Object value)
	{
		Intent intent = (Intent) value;
		NetworkStateSource provider = this.connectivityHolder;
		NetworkInfo activeNetworkInfo;
		ConnectivityManager manager = provider.connectivityManager;
		// A missing connectivity manager is treated as having no active network, which makes the
		// intent's network win in the choice below.
		if (manager != null)
		{
			activeNetworkInfo = manager.getActiveNetworkInfo();
		}else
		{
			activeNetworkInfo = null;
		}
		// The extra may be absent; if both sources are null, fromNullable yields an empty optional
		// instead of failing.
		NetworkInfo extraNetworkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
		if (extraNetworkInfo == null)
		{
			extraNetworkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
		}
		// The intent's network wins when there is no active one, or when only it is connecting.
		return OptionalValue2.fromNullable(activeNetworkInfo == null || extraNetworkInfo != null
				&& !activeNetworkInfo.isConnectedOrConnecting() && extraNetworkInfo.isConnectedOrConnecting()
				? extraNetworkInfo : activeNetworkInfo);
	}
}
