/*
 * Acts as a reflective InvocationHandler for a protocol-negotiation interface, answering each call
 * by method name and signature. It reports support, records when negotiation is marked
 * unsupported, returns its local protocol list, and picks or records the chosen protocol in
 * selectedProtocol. Any call it does not recognise is reflected onto this handler object itself.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public final class AlpnProtocolSelector implements InvocationHandler {
    public final List protocols;
    /**
     * Set both when this handler chooses a protocol and when the peer reports the one it chose.
     */
    public String selectedProtocol;
    public boolean unsupported;
    private int mode;

    public AlpnProtocolSelector(List<String> list) {
        this.protocols = list;
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) throws IllegalAccessException,
            InvocationTargetException {
        String str;
        String name = method.getName();
        Class returnType = method.getReturnType();
        // A null argument array means a no-argument call; replacing it lets the length checks
        // below run without null checks.
        if (objArr == null) {
            // Each mode substitutes its own empty argument array.
            if (this.mode == 0) {
                objArr = ArrayUtils.EMPTY_STRINGS;
            } else {
                objArr = EmptyArrays.EMPTY;
            }
        }
        if (name.equals("supports") && Boolean.TYPE == returnType) {
            return Boolean.TRUE;
        } else if (name.equals("unsupported") && Void.TYPE == returnType) {
            this.unsupported = true;
            return null;
        } else if (name.equals("protocols") && objArr.length == 0) {
            return this.protocols;
        } else {
            // Walks the peer's offered list in its own order and returns the first entry also in
            // protocols; for example, offered [h2, http/1.1] with local [http/1.1] yields
            // http/1.1, and with no overlap the first local protocol is returned.
            if ((name.equals("selectProtocol") || name.equals("select")) && String.class == returnType && objArr.length == 1 && (objArr[0] instanceof List)) {
                List<String> list = (List) objArr[0];
                int size = list.size();
                int i = 0;
                while (true) {
                    if (i >= size) {
                        str = (String) this.protocols.get(0);
                        break;
                    } else if (this.protocols.contains(list.get(i))) {
                        str = (String) list.get(i);
                        break;
                    } else {
                        i++;
                    }
                }
                this.selectedProtocol = str;
                return str;
            } else if ((name.equals("protocolSelected") || name.equals("selected")) && objArr.length == 1) {
                this.selectedProtocol = (String) objArr[0];
                return null;
            } else {
                return method.invoke(this, objArr);
            }
        }
    }

    /**
     * The marker's content is never read; this constructor differs only in switching mode to 1.
     */
    public AlpnProtocolSelector(List<String> list, byte[] marker) {
        this.mode = 1;
        this.protocols = list;
    }
}
