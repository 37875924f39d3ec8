/*
 * Downloads an update APK with the system DownloadManager and hands it to the package installer.
 * onStartCommand passes the URL extra to download, which clears old copies, registers a completion
 * receiver, enqueues the request and starts a Timer that polls progress. Progress and completion
 * go out as broadcasts of one shared intent that carries a percentage extra. When the matching
 * download completes, the receiver makes the file readable, checks that it carries this app's
 * package name and signatures, and starts a view intent for it.
 */
package com.evtevex.utils.util.update;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

/*版本更新下载服务*/
public class UpdateService extends Service {
    private DownloadManager dManager;
    /**
     * Id returned by enqueue; both the progress query and the completion receiver match against
     * it.
     */
    private long reference;
    private BroadcastReceiver receiver;
    private String url;
    private IntentFilter filter;
    /**
     * Progress broadcast reused for every update. It is created in download after enqueue, so
     * query and the receiver rely on download having run.
     */
    private Intent intent;
    public String DOWNLOAD_PATH = Environment.getExternalStorageDirectory() + "/Download/MeetUpdate.apk";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        // The receiver unregisters and clears itself on completion, so this null check keeps it
        // from being unregistered twice.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            url = intent.getStringExtra("Key_Down_Url");
            // Without a non-empty URL extra nothing is downloaded; any exception thrown while
            // setting up the download is shown as a failure toast.
            if (url != null && !TextUtils.isEmpty(url)) {
                try {
                    download(url);
                } catch (Exception e) {
                    ToastUtils.showShort("更新失败");
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public void receiver() {
        // 注册广播
        filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        receiver = new BroadcastReceiver() {
            public void onReceive(Context content, Intent intent) {
                long completeDownLoadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Completion broadcasts arrive for any download, so only the id from enqueue is
                // handled.
                if (reference == completeDownLoadId) {
                    UpdateService.this.intent.putExtra("CurrentLoading", 100);
                    UpdateService.this.sendBroadcast(UpdateService.this.intent);
                    UpdateDialog.INSTANCE.setCurLoad(100);
                    unregisterReceiver(receiver);
                    receiver = null;
                    // 安装应用
                    DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    setPermission(DOWNLOAD_PATH);
                    // Installation stops here unless the file's package name and signatures match
                    // the installed app.
                    if (!isSignedLikeThisApp(DOWNLOAD_PATH)) {
                        ToastUtils.showShort("更新失败");
                        return;
                    }
                    Intent install = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName()));
                    // setAction replaces the settings action given to the constructor, and
                    // setDataAndType below replaces its package URI, so the intent that is started
                    // views the APK.
                    install.setAction(Intent.ACTION_VIEW);
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    install.addCategory(Intent.CATEGORY_DEFAULT);
                    // From Android 7.0 the file is shared through a FileProvider content URI with
                    // a read grant; earlier versions get a plain file URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本是否在7.0以上
                        //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
                        Uri apkUri = FileProvider.getUriForFile(content, "com.galrilix.meet.fileProvider", new File(DOWNLOAD_PATH));
                        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                        content.startActivity(install);
                    } else {
                        try {
                            install.setDataAndType(Uri.fromFile(new File(DOWNLOAD_PATH)), "application/vnd.android.package-archive");
                            content.startActivity(install);
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        };
        // Registered before enqueue in download, so a completion cannot arrive before the receiver
        // exists.
        registerReceiver(receiver, filter);
    }

    private boolean isSignedLikeThisApp(String apkPath) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            // Arrays.equals compares the signatures element by element and in order, so a
            // different count or order also fails.
            return getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            query();
        }
    }

    private Timer mTimer;

    //查询下载信息
    private void query() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(reference);
        Cursor cursor = dManager.query(query);
        if (cursor != null && cursor.moveToFirst()) {
            String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            String filePath = null;
            // The file path is read only for the log line below.
            if (Build.VERSION.SDK_INT > 23) {
                if (localUri != null) filePath = Uri.parse(localUri).getPath();
            } else {
                filePath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
            }
            String uriPath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI));
            int totalPositon = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
            int downLoadPositon = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
            int totalSize = cursor.getInt(totalPositon);
            int downLoadSize = cursor.getInt(downLoadPositon);
            if (downLoadSize > 0 && totalSize > 0) {
                BigDecimal b1 = new BigDecimal(downLoadSize);
                BigDecimal b2 = new BigDecimal("100");
                // The percentage is truncated toward zero: 512 of 2048 bytes gives 51200 / 2048 =
                // 25.0, so 25. A result of zero is not broadcast.
                int value = b1.multiply(b2).divide(new BigDecimal(totalSize), 1, RoundingMode.DOWN).intValue();
                if (value > 0) {
                    intent.putExtra("CurrentLoading", value);
                    UpdateService.this.sendBroadcast(intent);
                }
            }

            Log.d(getClass().getName(), "from " + uriPath + " 下载到本地 " + filePath + " 文件总大小:" + totalSize + " 已经下载:" + downLoadSize);
            cursor.close();
            // Equal counts end polling. The extra is set to 100 only when bytes were downloaded,
            // so with both counts at 0 the last stored value is resent before the timer stops.
            if (downLoadSize == totalSize) {
                if (downLoadSize > 0) intent.putExtra("CurrentLoading", 100);
                UpdateService.this.sendBroadcast(intent);
                mTimer.cancel();
            }
        } else if (cursor != null) {
            cursor.close();
            mTimer.cancel();
        }
    }


    public static void setPermission(String filePath) {
        // The chmod process is started and not waited for.
        String command = "chmod 644 " + filePath;
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void deleteExitFile() {
        File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath());
        File files[] = path.listFiles();
        if (files == null || files.length == 0) return;
        // Only the first file whose path contains the update file name is deleted.
        for (File file : files) {
            if (file.getAbsolutePath().contains("MeetUpdate")) {
                file.delete();
                break;
            }
        }
    }

    public void download(String url) {
        File file = new File(DOWNLOAD_PATH);
        if (file.exists()) {
            setPermission(DOWNLOAD_PATH);
            file.delete();
        }
        // This clears both the copy at DOWNLOAD_PATH and a match in the public Downloads
        // directory.
        deleteExitFile();
        // 开启广播
        receiver();
        dManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // 设置下载路径和文件名
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "MeetUpdate.apk");
        request.setDescription("新版本下载中...");
        request.setTitle("版本更新");
        // 设置一些基本显示信息
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("application/vnd.android.package-archive");
        request.allowScanningByMediaScanner();
        request.setVisibleInDownloadsUi(true);
        try {
            reference = dManager.enqueue(request);
            intent = new Intent("com.galrilix.meet.load");
            mTimer = new Timer();
            // Polls from now on with a 2 ms period; query cancels the timer once the counts match
            // or the row is gone.
            mTimer.schedule(new MyTimerTask(), 0, 2);
        } catch (Exception e) {
        }

    }
}
