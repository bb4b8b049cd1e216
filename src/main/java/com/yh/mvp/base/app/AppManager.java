/*
 * Keeps one process-wide stack of live activities in the order they were added. Callers use it to
 * finish activities by class or all at once, and to ask which activity is on top. Only creation of
 * the instance is synchronized; the stack itself is not.
 */
package com.yh.mvp.base.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Activity 栈管理: BaseActivity adds itself in onCreate and removes itself in onDestroy.
 */
public class AppManager {

    /**
     * volatile together with the double check in getInstance means the instance is built once and
     * other threads see it fully built.
     */
    private static volatile AppManager sInstance;
    /**
     * The newest activity is last. Activities stay referenced here until they are removed.
     */
    private final Stack<Activity> mActivityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (sInstance == null) {
            synchronized (AppManager.class) {
                if (sInstance == null) {
                    sInstance = new AppManager();
                }
            }
        }
        return sInstance;
    }

    public void addActivity(Activity activity) {
        mActivityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivityStack.remove(activity);
    }

    /**
     * The most recently added activity still on the stack, or null.
     */
    public Activity getCurrentActivity() {
        return mActivityStack.isEmpty() ? null : mActivityStack.lastElement();
    }

    /**
     * Finishes every activity of the given class on the stack.
     */
    public void finishActivity(Class<?> cls) {
        // Matches are collected first because removing from the Stack while iterating it would
        // throw ConcurrentModificationException. Only exact class matches count, not subclasses.
        List<Activity> activities = new ArrayList<>();
        for (Activity activity : mActivityStack) {
            if (activity.getClass().equals(cls)) {
                activities.add(activity);
            }
        }
        for (Activity activity : activities) {
            mActivityStack.remove(activity);
            // Skips activities already finishing, so finish is not called on them a second time.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        // Copies and clears before finishing, so the loop runs over a list that later
        // removeActivity calls cannot change.
        List<Activity> activities = new ArrayList<>(mActivityStack);
        mActivityStack.clear();
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Whether an activity of the given class is the one on top: the task's top activity where the
     * system reports it, otherwise the top of this stack.
     */
    @SuppressWarnings("deprecation")
    public boolean isActivityTop(Class<?> cls, Context context) {
        if (context != null) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // getRunningTasks is deprecated and the system may limit what it returns. An empty or
            // null result falls through to this stack.
            List<ActivityManager.RunningTaskInfo> tasks = manager == null ? null : manager.getRunningTasks(1);
            if (tasks != null && !tasks.isEmpty()) {
                ComponentName top = tasks.get(0).topActivity;
                if (top != null) {
                    // Compares the top component's class name with cls.getName(), so only the
                    // exact class matches.
                    return cls.getName().equals(top.getClassName());
                }
            }
        }
        Activity current = getCurrentActivity();
        return current != null && current.getClass().equals(cls);
    }
}
