/*
 * Client-side Binder glue for a remote identifier service. asInterface turns an IBinder into an
 * IOpenId, returning the same-process object registered under the descriptor when one exists, or
 * else wrapping the binder in a proxy. The proxy's getOpenId sends three strings as transaction 1
 * and reads back one string.
 */
package openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** @noinspection ALL*/
public interface IOpenId extends IInterface {
    /** @noinspection ALL*/
    abstract class OpenIdStub extends Binder implements IOpenId {
        public static IOpenId asInterface(IBinder binder) {
            if (binder == null)
                return null;
            // Only a Binder in this process registered under this descriptor is returned here, so
            // local calls skip marshalling.
            IInterface iface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            return iface instanceof IOpenId ?
                    (IOpenId) iface :
                    new OpenIdProxy(binder);
        }

        public static class OpenIdProxy implements IOpenId {
            public IBinder remote;

            public OpenIdProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getOpenId(String pkg, String flag, String keyHash) {
                try {
                    Parcel data = null;
                    Parcel reply = null;
                    try {
                        data = Parcel.obtain();
                        reply = Parcel.obtain();

                        data.writeInterfaceToken("com.heytap.openid.IOpenID");
                        // The write order is the wire format: the service must read pkg, flag,
                        // keyHash in this order.
                        data.writeString(pkg);
                        data.writeString(flag);
                        data.writeString(keyHash);

                        remote.transact(1, data, reply, 0);
                        // Any exception the service wrote into the reply is rethrown here, before
                        // the string is read.
                        reply.readException();
                        return reply.readString();
                    } finally {
                        // Both parcels go back to the pool even when transact or a read throws.
                        if (reply != null)
                            reply.recycle();
                        if (data != null)
                            data.recycle();
                    }
                } catch (Throwable thrown) {
                    // Rethrows checked exceptions (e.g. RemoteException) without declaring them
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Casting to unchecked T lets checked Throwables escape without a throws clause.
             */
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
