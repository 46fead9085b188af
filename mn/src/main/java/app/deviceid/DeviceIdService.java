/*
 * Binder client for a remote service that reports an OAID string and whether OAID is supported.
 * Stub.asInterface turns an IBinder into a DeviceIdService. When the binder holds a local object
 * of this type, that object is returned; otherwise the binder is wrapped in Proxy. Proxy writes
 * each call into a Parcel headed by the interface descriptor and sends it with a transaction code.
 * It then rethrows any exception the remote side reported and reads the result from the reply.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {
    String getOaid() throws RemoteException;

    boolean isSupported() throws RemoteException;

    public static abstract class Stub extends Binder implements DeviceIdService {

        public static DeviceIdService asInterface(IBinder iBinder) {
            // A null binder yields null, so callers must check the result before use.
            if (iBinder == null) {
                return null;
            }
            // Non-null only when the service lives in this process under this exact descriptor.
            IInterface localInterface = iBinder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            if (localInterface == null || !(localInterface instanceof DeviceIdService)) {
                return new Proxy(iBinder);
            }
            return (DeviceIdService) localInterface;
        }

        public static class Proxy implements DeviceIdService {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public String getOaid() throws RemoteException {
                String oaid;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    // Code 1 selects the OAID call and must match the remote side's numbering;
                    // flag 0 blocks until the reply arrives.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    oaid = reply.readString();
                    return oaid;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean isSupported() throws RemoteException {
                boolean supported = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    // Code 3 asks whether OAID is supported; any nonzero int in the reply means
                    // true.
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        supported = true;
                    }
                    return supported;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
