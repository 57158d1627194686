/*
 * Binder interface whose Stub turns an IBinder into an IObjectWrapper, preferring a same-process
 * object over a proxy.
 */
package objectwrapper;

import android.os.IBinder;
import android.os.IInterface;

import binder.BinderProxyStub;

public interface IObjectWrapper extends IInterface {

    public static abstract class Stub extends BinderProxyStub implements IObjectWrapper {
        public static IObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // If the local lookup yields no IObjectWrapper, calls go through an ObjectWrapperProxy
            // built with the same descriptor.
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return iInterfaceQueryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) iInterfaceQueryLocalInterface : new ObjectWrapperProxy(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
        }

        public Stub(String str) {
            super(str);
        }
    }
}
