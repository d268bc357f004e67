/*
 * Keeps a process-wide, ordered list of Activity instances and uses it to start, find and finish
 * activities. One shared object is created lazily by getInstance() with double-checked locking,
 * and init() must supply the Application before any start call made while the list is empty. The
 * list is created on first use. New entries are appended, and the last element counts as the top.
 * Changes to the list lock on the class object, the same monitor getInstance() uses, while lookups
 * read it without locking. After release(), lookups report nothing until an activity is added
 * again.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class ActivityStack {

    public static final String NOT_ADD_ACTIVITY_LIST_KEY = "is_not_add_activity_list";
    public final String tag = ActivityStack.class.getSimpleName();

    /**
     * Null until first use by getActivityList() and again after release(); methods that read it
     * directly return null or false in that state instead of creating it.
     */
    public List<Activity> activityList;
    /**
     * Set only through setCurrentActivity(); list operations other than release() never change it,
     * so it can point at an activity that is no longer in the list.
     */
    public Activity currentActivity;
    /**
     * volatile so that a thread which sees a non-null value in the unlocked first check of
     * getInstance() also sees the fully built object.
     */
    public volatile static ActivityStack instance;

    public Application application;

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the Application used as the start context in startIntent(). It returns the static
     * instance, which is this object when it was obtained through getInstance(), so calls can be
     * chained.
     */
    public ActivityStack init(Application application) {
        this.application = application;
        return instance;
    }

    /**
     * Mutating methods go through here, so the list is recreated after release().
     */
    public List<Activity> getActivityList() {
        if (activityList == null) {
            activityList = new LinkedList<>();
        }
        return activityList;
    }

    /**
     * 启动该类下activity
     *
     * @param tClass
     */
    public void startActivity(Class tClass) {
        // The Intent targets the stored Application, so init() must have run first.
        startIntent(new Intent(application, tClass));
    }

    /**
     * 栈顶activity
     *
     * @return Activity
     */
    @Nullable
    public Activity getTopActivity() {
        // With entries [A, B, C], returns C, the most recently added; an empty or null list gives
        // null.
        Activity activity = null;

        if (activityList == null) {
            Log.d(tag, "mActivityList == null when getTopActivity()");
            return null;
        }
        if (activityList.size() > 0) {
            activity = activityList.get(activityList.size() - 1);
        }

        return activity;
    }


    /**
     * 结束全部activity
     */
    public void finishAllActivities() {
        synchronized (ActivityStack.class)  {
            // Each entry is taken off through the iterator before finish() is called, so the list
            // ends empty; removing through the list itself inside this loop would break the
            // iteration.
            Iterator<Activity> iterator = getActivityList().iterator();

            while (iterator.hasNext()) {
                Activity next = iterator.next();
                iterator.remove();
                next.finish();
            }

        }
    }

    /**
     * After this, getActivityList() starts a new empty list, but application stays null until
     * init() is called again, and startIntent() needs it whenever the list is empty.
     */
    public void release() {
        if (activityList != null) {
            activityList.clear();
        }
        activityList = null;
        currentActivity = null;
        application = null;
    }

    /**
     * 设置当前activity
     */
    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }

    public void startIntent(Intent intent) {
        // Starting from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK on Android, and
        // setFlags replaces any flags the caller already set. Otherwise the top activity starts
        // the intent inside its own task.
        if (getTopActivity() == null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        } else {
            getTopActivity().startActivity(intent);
        }
    }

    /**
     * @return currentActivity
     */
    @Nullable
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * 添加Activity到管理器
     *
     * @param activity activity
     */
    public void addActivity(Activity activity) {
        synchronized (ActivityStack.class) {
            final List<Activity> activityList = getActivityList();
            // Duplicates are ignored, so re-adding an activity keeps its old position instead of
            // moving it to the top.
            if (!activityList.contains(activity)) {
                activityList.add(activity);
            }
        }
    }

    /**
     * 移除指定位置的Activity
     *
     * @param index index
     * @return Activity
     */
    public Activity removeActivityAt(int index) {
        if (activityList == null) {
            Log.d(tag, "mActivityList == null when removeActivity(int)");
            return null;
        }
        synchronized (ActivityStack.class) {
            // Out-of-range indexes return null instead of throwing: with three entries, index 3 or
            // -1 gives null.
            if (index >= 0 && index < activityList.size()) {
                return activityList.remove(index);
            }
        }
        return null;
    }

    /**
     * 移除Activity到管理器
     *
     * @param activity activity
     */
    public void removeActivity(Activity activity) {
        if (activityList == null) {
            Log.d(tag, "mActivityList == null when removeActivity(Activity)");
            return;
        }
        synchronized (ActivityStack.class) {
            // Activities not in the list are ignored.
            if (activityList.contains(activity)) {
                activityList.remove(activity);
            }
        }
    }

    /**
     * 在管理器中查找Activity
     *
     * @param aClass Class
     * @return Activity
     */
    public Activity findActivity(Class<?> aClass) {
        Activity targetActivity = null;
        if (activityList == null) {
            Log.d(tag, "mActivityList == null when findActivity(Class)");
            return null;
        }

        // Matches the exact runtime class, so subclasses of aClass do not match; the oldest
        // matching entry wins.
        for (Activity activity : activityList) {
            if (activity.getClass().equals(aClass)) {
                targetActivity = activity;
                break;
            }
        }
        return targetActivity;
    }

    /**
     * Activity是否在管理器内
     *
     * @param activity activity
     * @return boolean
     */
    public boolean isActivityLive(Activity activity) {
        if (activityList == null) {
            Log.d(tag, "mActivityList == null when activityInstanceIsLive(Activity)");
            return false;
        }

        // Reports list membership only, not whether the activity has already been finished.
        return activityList.contains(activity);
    }

    /**
     * 结束指定类名的Activity
     * 限定范围在同一个进程中
     *
     * @param aClass Class
     */
    public void killActivity(Class<?> aClass) {
        if (activityList == null) {
            Log.d(tag, "mActivityList == null when killActivity(Class)");
            return;

        }

        synchronized (ActivityStack.class) {
            // Unlike findActivity(), this removes and finishes every entry of the exact class, not
            // just the first.
            final Iterator<Activity> iterator = getActivityList().iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (activity.getClass().equals(aClass)) {
                    iterator.remove();
                    activity.finish();
                }
            }
        }
    }

    /**
     * 指定类名的Activity是否存活
     * 限定范围在同一个进程中
     *
     * @param aClass Class
     * @return boolean
     */
    public boolean isActivityClassLive(Class<?> aClass) {
        boolean isLive = false;
        if (activityList == null) {
            Log.d(tag, "mActivityList == null when activityClassIsLive(Class)");
            return false;
        }

        for (Activity activity : activityList) {
            if (activity.getClass().equals(aClass)) {
                isLive = true;
                break;
            }
        }
        return isLive;
    }

    /**
     * 结束指定的Activity之外的Activity
     *
     * @param aClasses classes
     */
    public void finishActivitiesExcept(Class<?>... aClasses) {
        // With no classes given, every activity is finished, as in finishAllActivities().
        final List<Class<?>> aClassList = Arrays.asList(aClasses);

        synchronized (ActivityStack.class) {
            final Iterator<Activity> iterator = getActivityList().iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();

                if (aClassList.contains(activity.getClass())) {
                    continue;
                }

                iterator.remove();
                activity.finish();
            }

        }
    }

    public void finishActivitiesExceptByName(String... names) {
        final List<String> aClassList = Arrays.asList(names);

        synchronized (ActivityStack.class) {
            final Iterator<Activity> iterator = getActivityList().iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();

                // Compares against the fully qualified class name, so "MainActivity" does not
                // match "a.b.MainActivity".
                if (aClassList.contains(activity.getClass().getName())) {
                    continue;
                }

                iterator.remove();
                activity.finish();
            }

        }
    }

    /**
     * Finishes and removes every tracked activity before ending its own process; any exception on
     * the way is printed rather than thrown.
     */
    public void exitApp() {
        try {
            finishAllActivities();
            Process.killProcess(Process.myPid());
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
