/*
 * Client-side binder stub with two calls that share one parcel layout: a callback binder, a
 * string, an int and a second callback binder, written into a parcel from the base class. Each
 * call sends the parcel under its own transaction code and wraps the binder read from the reply as
 * a ServiceChannel. The reply parcel is recycled once that binder is read, so only the channel is
 * returned.
 */
package app.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.BinderProxyBase;
import ipc.ParcelHelper;

import remote.ChannelCallback;
import remote.ServiceChannel;

public final class SecondaryServiceProxy extends BinderProxyBase {
    public SecondaryServiceProxy(final IBinder proxy, final String str) {
        super(proxy, str);
    }

    /**
     * The remote side must read the arguments in the order they are written here. Sent as
     * transaction code 2.
     */
    public final ServiceChannel attach(final ChannelCallback callback, final String str, final int i, final ChannelCallback extraCallback) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelHelper.writeBinder(obtainParcel, callback);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        ParcelHelper.writeBinder(obtainParcel, extraCallback);
        final Parcel transact = this.transact(obtainParcel, 2);
        final ServiceChannel channel = ServiceChannel.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return channel;
    }

    /**
     * Same argument layout as attach but sent as transaction code 3, so the remote side dispatches
     * it to a different handler.
     */
    public final ServiceChannel attachWithOptions(final ChannelCallback callback, final String str, final int i, final ChannelCallback extraCallback) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelHelper.writeBinder(obtainParcel, callback);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        ParcelHelper.writeBinder(obtainParcel, extraCallback);
        final Parcel transact = this.transact(obtainParcel, 3);
        final ServiceChannel channel = ServiceChannel.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return channel;
    }
}
