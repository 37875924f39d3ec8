/*
 * Keeps one process-wide record of open activities and registered fragments behind a lazily
 * created singleton. The activity list is used as a stack whose top is index 0: addActivity
 * inserts there, and currentActivity and finishActivity() read from there. The finish methods call
 * Activity.finish and also remove the entry, so the list only tracks activities still known to be
 * open. The list is a CopyOnWriteArrayList, so the for-each loops can remove entries while
 * iterating over a snapshot.
 */
package com.evtevex.utils.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.evtevex.utils.base.CoreBaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * activity栈管理类.
 */

public class ComAppAFManager {

    /**
     * Activity栈
     */
    private static          List<Activity>         activityStack = new CopyOnWriteArrayList<>();
    /**
     * Created on the first addFragment call and stays null until then, which is why the getters
     * return null in that case.
     */
    private static          List<CoreBaseFragment> fragmentList;
    public static           Application            application;

    /**
     * 单一实例
     */
    public static ComAppAFManager getInstance() {
        return ViewManagerHolder.sInstance;
    }

    /**
     * 添加Activity到栈
     */
    public void addActivity(Activity activity) {
        // Pushes onto the top: with [B, A] stored, adding C gives [C, B, A], and C becomes
        // currentActivity().
        activityStack.add(0, activity);
    }

    /**
     * index follows List.add rules: any value from 0 up to the current size is accepted, and
     * anything else throws IndexOutOfBoundsException.
     */
    public void addFragment(int index, CoreBaseFragment fragment) {
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        }
        fragmentList.add(index, fragment);
    }

    /**
     * 获取当前Activity
     */
    public Activity currentActivity() {
        Activity activity = null;
        if (activityStack.size() > 0) {
            activity = activityStack.get(0);
        }
        return activity;
    }

    /**
     * 获取当前栈中的activity的索引
     *
     * @param currentActivity
     *
     * @return 返回当前activity处于栈中索引的位置
     */
    public int currentActivityStackIndex(Activity currentActivity) {
        if (activityStack.isEmpty()) {
            return -1;
        }
        // Returns -1 when the activity is absent. A result of 0 means it is the top of the stack.
        return activityStack.indexOf(currentActivity);
    }

    /**
     * @param context 退出程序时结束所有Activity并结束后台进程
     */
    public void exitApp(Context context) {
        try {
            // Activities are finished and the list is cleared before background processes are
            // killed. Any exception from either step is only logged.
            finishAllActivity();
            ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.killBackgroundProcesses(context.getPackageName());
        } catch (Exception e) {
            Log.e("ActivityManager", "app exit" + e.getMessage());
        }
    }

    /**
     * 结束当前Activity
     */
    public void finishActivity() {
        if (activityStack.size() > 0) {
            Activity activity = activityStack.get(0);
            finishActivity(activity);
        }
    }

    /**
     * 关闭所有Activity
     */
    public void finishAllActivity() {
        // The size is captured once and entries are read by index, and clear() runs only after
        // every activity has been told to finish.
        for (int i = 0, size = activityStack.size(); i < size; i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    public List<CoreBaseFragment> getAllFragment() {
        if (fragmentList != null) {
            return fragmentList;
        }
        return null;
    }

    /**
     * 获取Activity
     */
    public Activity getCurrentActivity(Class<?> cls) {
        Activity activity = null;
        for (Activity aty : activityStack) {
            // Matches on the exact class, so subclasses do not match. The first match from the top
            // of the stack wins.
            if (aty.getClass().equals(cls)) {
                activity = aty;
                break;
            }
        }
        return activity;
    }

    public CoreBaseFragment getFragment(int index) {
        if (fragmentList != null) {
            // An index outside the list throws IndexOutOfBoundsException. The null return only
            // covers the case where no fragment was ever added.
            return fragmentList.get(index);
        }
        return null;
    }

    //设置指定activity在栈中的索引位置
    public void setCurrentActivityStackPosition(int index, Activity activityStackPosition) {
        // Removing first keeps the activity from appearing twice. index then refers to the list
        // after removal: [A, B, C] with C moved to 0 becomes [C, A, B].
        if (activityStack.contains(activityStackPosition)) {
            activityStack.remove(activityStackPosition);
        }
        activityStack.add(index, activityStackPosition);
    }

    /**
     * Private so the holder's instance is the only one. The nested holder class is initialized on
     * the first getInstance call, which the JVM does exactly once.
     */
    private ComAppAFManager() {
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (null != activity) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束指定的Activity
     *
     * @param cls        指定的类
     * @param alsoFinish true:结束当且类，false:结束当前除此之外的其他类
     */
    public void finishActivity(Class<?> cls, boolean alsoFinish) {
        // With alsoFinish true, only the first (topmost) instance of cls is finished before
        // returning. With false, every activity of another class is finished: for [C, B, A] and
        // cls B, C and A are finished and only B remains.
        for (Activity activity : activityStack) {
            if (alsoFinish) {
                if (activity.getClass().equals(cls)) {
                    finishActivity(activity);
                    return;
                }
            } else {
                if (activity.getClass().equals(cls)) {
                    continue;
                }
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束指定的Activity
     *
     * @param cls        指定的类
     * @param alsoFinish true:结束当且类，false:结束当前除此之外的其他类
     */
    public void finishActivity(List<Class<?>> cls, boolean alsoFinish) {
        // Same as the single-class version, but alsoFinish true finishes every activity whose
        // class is in cls instead of stopping after the first. false keeps only those whose class
        // is in cls.
        for (Activity activity : activityStack) {
            if (alsoFinish) {
                for (Class<?> activityClass : cls) {
                    if (activity.getClass().equals(activityClass)) {
                        finishActivity(activity);
                        break;
                    }
                }
            } else {
                boolean findCls = false;
                for (Class<?> activityClass : cls) {
                    if (activity.getClass().equals(activityClass)) {
                        findCls = true;
                        break;
                    }
                }
                if (!findCls) {
                    finishActivity(activity);
                }
            }
        }
    }

    private static class ViewManagerHolder {
        private final static ComAppAFManager sInstance = new ComAppAFManager();
    }
}
