package install.referrer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    abstract class InstallReferrerStub extends Binder implements InstallReferrerService {

        public static InstallReferrerService asInterface(IBinder b) {
            if (b == null) {
                return null;
            }
            IInterface localInterface = b.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (localInterface != null && ((localInterface instanceof InstallReferrerService))) {
                return (InstallReferrerService) localInterface;
            }
            return new InstallReferrerProxy(b);
        }

        public static class InstallReferrerProxy implements InstallReferrerService {

            public IBinder binder;

            public InstallReferrerProxy(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }

            @Override
            public Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    binder.transact(1, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(reply);
                    } else {
                        bundle = null;
                    }
                    return bundle;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
