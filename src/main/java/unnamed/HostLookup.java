/*
 * Resolves a hostname to all of its addresses. Both a null name and a NullPointerException from
 * the resolver become UnknownHostException, so callers handle a single failure type.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

public final class HostLookup {
    public static List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (hostname == null) {
            throw new UnknownHostException("hostname == null");
        }
        try {
            // The returned list is fixed-size and backed by the resolver's array.
            return Arrays.asList(InetAddress.getAllByName(hostname));
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException = new UnknownHostException(StringBuilderFactory.concat("Broken system behaviour for dns lookup of ", hostname));
            // Keeps the NullPointerException as the cause so its stack trace survives.
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }
}
