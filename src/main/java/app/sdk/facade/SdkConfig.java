/*
 * Process-wide mutable state held in public static fields: callbacks, endpoint URLs, switches, a
 * log level, counters and AtomicBoolean flags. The timestamps are captured when the class is first
 * initialized, both as wall-clock milliseconds and as uptime milliseconds since boot, which
 * excludes deep sleep. The plain fields have no synchronization. Only bootUptime is volatile, and
 * only the Atomic fields update atomically.
 */
package app.sdk.facade;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.callback2.ActivityCallback;
import app.callback2.PairCallback;
import app.callback2.ProgressCallback;
import app.callback2.TagCallback;

public class SdkConfig {

    public static String defaultOperator = "Unknown_Operator";
    public static TagCallback authCallback;
    public static String initUrlV3 = "https://sy.cl2009.com//flash/accountInit/v3";
    public static String initUrlV4 = "https://sy.cl2009.com//flash/accountInit/v4";
    /**
     * launchTime, startTime and wallClockStart all hold the class-load time. Wall-clock values can
     * jump if the device time is changed, while the uptime fields cannot.
     */
    public static long launchTime = System.currentTimeMillis();
    public static boolean debugMode;
    public static ProgressCallback sessionInfo;
    public static ActivityCallback eventReporter;
    public static boolean sdkInitialized;
    public static PairCallback authListener;
    public static int logLevel = 4;
    public static boolean callbackEnabled = true;
    public static volatile long bootUptime = SystemClock.uptimeMillis();
    public static long startTime = System.currentTimeMillis();
    public static long uptimeStart = SystemClock.uptimeMillis();
    public static long wallClockStart = System.currentTimeMillis();//距1970
    public static long uptimeAtInit = SystemClock.uptimeMillis();
    public static long uptimeAtPreload = SystemClock.uptimeMillis();
    public static long lastRequestTime;
    public static int errorCount = 0;
    public static boolean isRunning = false;
    /**
     * Each flag is an AtomicBoolean so that a check-and-set on it is one atomic step. firstCall
     * starts true and the others start false.
     */
    public static AtomicBoolean firstCall = new AtomicBoolean(true);
    public static AtomicBoolean loginInProgress = new AtomicBoolean(false);
    public static AtomicBoolean preloadInProgress = new AtomicBoolean(false);
    public static AtomicBoolean authInProgress = new AtomicBoolean(false);
    public static AtomicBoolean verifyInProgress = new AtomicBoolean(false);
    public static AtomicBoolean tokenRequested = new AtomicBoolean(false);
    /**
     * Starts at 0 and can be incremented atomically from any thread.
     */
    public static AtomicInteger requestCounter = new AtomicInteger(0);
    public static boolean pageReady = true;
    public static boolean cacheEnabled = true;
    public static boolean reportEnabled = true;
    public static boolean fallbackEnabled = true;
    /**
     * A plain ArrayList, so concurrent access needs outside synchronization.
     */
    public static ArrayList<String> pendingTasks = new ArrayList<String>();
    public static int retryCount;
}
