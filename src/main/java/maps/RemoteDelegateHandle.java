/*
 * A RemoteDelegate subtype that adds nothing beyond the base constructor.
 */
package maps;

import remote.DelegateBinder;

public final class RemoteDelegateHandle
extends RemoteDelegate {
    public RemoteDelegateHandle(DelegateBinder delegate) {
        super(delegate);
    }
}
