/*
 * Builds a static registry once, at class load, that maps three classes to singleton instances,
 * and hands it to a SharedViewModelDelegate together with ComponentCore's scope.
 */
package messaging;

import java.util.HashMap;

import components.ComponentScope;
import proto.encoding.ComponentCore;
import proto.encoding.SharedViewModelDelegate;
import registration.ProxyRegistration;
import registration.ReceiverRegistration;

public abstract class MessagingComponents {
    public static final SharedViewModelDelegate registry;

    static {
        HashMap entries = new HashMap();
        HashMap removed = new HashMap();
        ComponentScope scope = ComponentCore.instance;
        // each registered class is dropped from the second map
        entries.put(MessagingComponents.class, ComponentDefaults.instance);
        removed.remove(MessagingComponents.class);
        entries.put(ProxyRegistration.class, PushPayloadStore.instance);
        removed.remove(ProxyRegistration.class);
        entries.put(ReceiverRegistration.class, ComponentFactory.instance);
        removed.remove(ReceiverRegistration.class);
        // The delegate receives new HashMap copies, so what it holds is fixed at this point.
        HashMap hashMap = new HashMap(entries);
        HashMap hashMap2 = new HashMap(removed);
        registry = new SharedViewModelDelegate(hashMap, hashMap2, scope, 0);
    }
}
