/*
 * Keeps the proxy state used to pick routes to one address. That state is the proxies the
 * address's proxy selector returns for its URL and an index of the next one to try, plus socket
 * addresses and postponed routes. The constructor loads the proxy list at once, and hasNextProxy
 * reports whether the index is still inside it.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Selects routes to connect to an origin server.
 */
public final class RouteSelector {
    /**
     * 服务地址
     */
    public final ConnectionAddress address;
    /**
     * 路由的表
     */
    public final ListenerRegistry routeDatabase;
    /**
     * 代理服务器列表
     */
    public List<Proxy> proxies = Collections.emptyList();
    /**
     * 服务器等相关的socket地址列表
     */
    public List<InetSocketAddress> inetSocketAddresses = Collections.emptyList();
    /**
     * 推迟的路由列表
     */
    public final List<ConnectionRoute> postponedRoutes = new ArrayList<>();
    /**
     * 下一个代理的索引
     */
    public int nextProxyIndex;
    /**
     * 事件监听器
     */
    public final CallEventListener eventListener;

    public RouteSelector(ConnectionAddress address, ListenerRegistry routeDatabase, CallEventListener eventListener) {
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.eventListener = eventListener;

        resetProxies(address.url);
    }

    public final boolean hasNextProxy() {
        return nextProxyIndex < proxies.size();
    }

    public final void resetProxies(ParsedUrl url) {

        List<Proxy> proxiesOrNull = address.proxySelector.select(url.toUri());
        // A null or empty selector result becomes a single NO_PROXY entry, meaning a direct
        // connection.
        proxies = proxiesOrNull != null && !proxiesOrNull.isEmpty() ? FrameStoreHandle.copyOf(proxiesOrNull) : Collections.unmodifiableList(Arrays.asList(Proxy.NO_PROXY));
        // Resetting restarts the search at the first proxy.
        nextProxyIndex = 0;
    }

}
