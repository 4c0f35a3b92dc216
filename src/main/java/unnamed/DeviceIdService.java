/*
 * Binder interface to a service that reports a device identifier and whether it is supported.
 * Stub.asInterface returns the local object when the binder is in the same process, and otherwise
 * wraps the binder in Proxy. Proxy writes each call into a Parcel with the interface token, sends
 * it with a fixed transaction code and reads the reply.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {

    String getId() throws RemoteException;

    boolean isSupported() throws RemoteException;


    public static abstract class Stub extends Binder implements DeviceIdService {
        public static DeviceIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface is non-null only for a binder in this process registered under
            // this descriptor. A null binder yields null.
            IInterface iin = obj.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            if (iin != null && iin instanceof DeviceIdService) {
                return (DeviceIdService) iin;
            }
            return new Proxy(obj);
        }


        public static class Proxy implements DeviceIdService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            /**
             * Transaction code 1. The reply holds an exception slot first, then the identifier
             * string.
             */
            public String getId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    // The token must match the descriptor the service checks, or the call is
                    // rejected on the remote side.
                    _data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    // Flag 0 makes this a blocking two-way call that waits for the reply.
                    this.remote.transact(1, _data, _reply, 0);
                    // Rethrows an exception reported by the remote side before any result is read.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    // Both parcels are recycled even when transact or a read throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public IBinder asBinder() {
                return this.remote;
            }


            /**
             * Transaction code 3. Any non-zero int in the reply counts as true.
             */
            public boolean isSupported() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
