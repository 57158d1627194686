/*
 * Client-side binder stub whose four calls each start with a callback binder and a string, then
 * add call-specific arguments to a parcel from the base class. Each call sends its parcel under
 * its own transaction code and turns the binder in the reply into a ServiceChannel. The reply
 * parcel is recycled right after that binder is read.
 */
package app.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.BinderProxyBase;
import ipc.ParcelHelper;

import remote.ChannelCallback;
import remote.ServiceChannel;

public final class ServiceProxy extends BinderProxyBase {
    public ServiceProxy(final IBinder proxy, final String str) {
        super(proxy, str);
    }

    /**
     * Layout is callback, string, int, sent as transaction code 2.
     */
    public final ServiceChannel obtainChannel(final ChannelCallback callback, final String str, final int i) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelHelper.writeBinder(obtainParcel, callback);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        final Parcel transact = this.transact(obtainParcel, 2);
        final ServiceChannel channel = ServiceChannel.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return channel;
    }

    /**
     * Same layout as obtainChannel plus a trailing second callback binder, sent as transaction
     * code 8.
     */
    public final ServiceChannel obtainChannelWithOptions(final ChannelCallback callback, final String str, final int i, final ChannelCallback extraCallback) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelHelper.writeBinder(obtainParcel, callback);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        ParcelHelper.writeBinder(obtainParcel, extraCallback);
        final Parcel transact = this.transact(obtainParcel, 8);
        final ServiceChannel channel = ServiceChannel.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return channel;
    }

    /**
     * Layout is callback, string, flag, long, sent as transaction code 7.
     */
    public final ServiceChannel obtainStream(final ChannelCallback callback, final String str, final boolean flag, final long value) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelHelper.writeBinder(obtainParcel, callback);
        obtainParcel.writeString(str);
        // A parcel has no plain boolean writer here, so the flag goes out as an int: true becomes
        // 1 and false becomes 0, and the remote side must read an int.
        obtainParcel.writeInt((int) (flag ? 1 : 0));
        obtainParcel.writeLong(value);
        final Parcel transact = this.transact(obtainParcel, 7);
        final ServiceChannel channel = ServiceChannel.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return channel;
    }

    /**
     * Same layout as obtainChannel but sent as transaction code 4, so only the code tells the
     * remote side which call this is.
     */
    public final ServiceChannel obtainCache(final ChannelCallback callback, final String str, final int i) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelHelper.writeBinder(obtainParcel, callback);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        final Parcel transact = this.transact(obtainParcel, 4);
        final ServiceChannel channel = ServiceChannel.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return channel;
    }
}
