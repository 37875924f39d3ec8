package app.oaid;

import android.app.Application;

/**
 * Holds the application and the device's OAID supplier; a device without a vendor OAID service has
 * none, and OAID is then unsupported.
 */
public final class OaidHelper {
    private static Application application;
    private static IdSupplier supplier;

    private OaidHelper() {
    }

    public static void init(Application app) {
        application = app;
        // init needs a non-null application, because its package name is logged.
        OaidLogger.log("init " + app.getPackageName());
    }

    public static void setSupplier(IdSupplier idSupplier) {
        supplier = idSupplier;
    }

    public static IdSupplier getSupplier() {
        // Returns null until init has run, even when a supplier was set; null means OAID is
        // unsupported.
        return application == null ? null : supplier;
    }
}
