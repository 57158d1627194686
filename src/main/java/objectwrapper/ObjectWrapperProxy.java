/*
 * Client-side proxy that hands the remote binder and descriptor to BinderProxyBase and adds
 * nothing else.
 */
package objectwrapper;

import android.os.IBinder;

import binder.BinderProxyBase;

public final class ObjectWrapperProxy extends BinderProxyBase implements IObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
