/*
 * Wraps OkHttp's system DNS lookup and rebuilds its answer in two passes over the same list: IPv4
 * addresses first, every other address after them.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * Resolves through the system resolver and puts IPv4 addresses first, so a host whose IPv6 route
 * is broken is still reached without waiting for the IPv6 attempt to time out.
 */
public class DnsResolver implements Dns {

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // An unknown host throws here, and the exception passes on to OkHttp unchanged.
        List<InetAddress> addresses = Dns.SYSTEM.lookup(hostname);
        List<InetAddress> ordered = new ArrayList<>(addresses.size());
        for (InetAddress address : addresses) {
            if (address instanceof Inet4Address) {
                ordered.add(address);
            }
        }
        // Both passes keep the resolver's order within each family: [v6a, v4a, v6b, v4b] becomes
        // [v4a, v4b, v6a, v6b].
        for (InetAddress address : addresses) {
            if (!(address instanceof Inet4Address)) {
                ordered.add(address);
            }
        }
        return ordered;
    }
}
