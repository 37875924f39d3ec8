/*
 * Binder client for a remote advertising-identifier service. asInterface turns an IBinder into an
 * AdvertisingIdService: it returns the same-process object registered under the interface
 * descriptor if there is one, and otherwise wraps the binder in a Proxy2 that marshals each call
 * into Parcels. Each proxy method writes the descriptor token, then its arguments, and calls
 * transact with a fixed code, 1 for getId and 2 for setOptOut. It then reads any remote exception
 * and the result. If transact reports the code unhandled and a default implementation is set, the
 * call goes to that implementation instead.
 */
package app.ads.identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    boolean setOptOut(boolean flag) throws RemoteException;

    String getId() throws RemoteException;

    abstract class Stub extends Binder implements AdvertisingIdService {
        public static AdvertisingIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface returns non-null only when the binder's service lives in this
            // process, so the call can skip Parcel marshalling.
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            if (iInterface != null && (iInterface instanceof AdvertisingIdService)){
                return((AdvertisingIdService) iInterface);
            }
            return new Proxy2(binder);
        }

        public static AdvertisingIdService getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        private static class Proxy2 implements AdvertisingIdService {
            public static AdvertisingIdService sDefaultImpl;

            private IBinder remote;

            Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean setOptOut(boolean flag) throws RemoteException {
                boolean status = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    data.writeInt(flag ? 1 : 0);
                    // transact returns false when the remote side did not handle the code, and
                    // only then is the default implementation consulted.
                    if (!this.remote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setOptOut(flag);
                    }
                    // The remote writes an exception header before the result, so it must be read
                    // first; it rethrows any exception raised on the remote side.
                    reply.readException();
                    // The boolean comes back as an int, and any nonzero value means true.
                    if (reply.readInt() != 0) {
                        status = true;
                    }
                    return status;
                } finally {
                    // Both Parcels are recycled in finally, so they return to the pool on the
                    // early return and on exceptions as well.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    if (!this.remote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getId();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
