/*
 * Catches uncaught exceptions for the process, and keeps a list of open activities so they can all
 * be finished. init must run first: it stores the context, saves the previous default handler,
 * installs this one and creates the activity list. When an exception has a message,
 * handleException builds a report with device details, uploads it, saves it to a file and shows a
 * toast. uncaughtException then waits three seconds, finishes the listed activities and kills the
 * process. Exceptions without a message go to the previous handler instead.
 */
package com.pelrevan.camera.employees;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.MD5;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.pelrevan.camera.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CrashHandler implements Thread.UncaughtExceptionHandler
{
    private static final String TAG = "CrashHandler";

    private static final String CRASH_REPORTER_EXTENSION = ".txt";

    @SuppressLint("StaticFieldLeak")
    private static CrashHandler INSTANCE = null;
    /**
     * The handler that was installed before init; it is used only when handleException declines an
     * exception.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Context mContext;
    private List<Activity> mActivityList;

    private CrashHandler()
    {

    }

    /**
     * 获取CrashHandler实例 ,单例模式
     */
    public static CrashHandler getInstance()
    {
        // Double-checked locking: the unlocked first check skips the lock once the instance
        // exists.
        if (INSTANCE == null) {
            synchronized(CrashHandler.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CrashHandler();
                }
            }
        }
        return INSTANCE;
    }

    public void init(Context context)
    {
        mContext = context;
        // Saved before it is replaced, so declined exceptions can still reach the earlier handler.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        mActivityList = new ArrayList<>();
    }
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // A declined exception goes to the previous handler; a handled one, or a declined one when
        // no previous handler exists, ends in the kill branch.
        if (!handleException(ex) && mDefaultHandler != null)
        {
            //如果用户没有处理则让系统默认的异常处理器来处理
            mDefaultHandler.uncaughtException(thread, ex);
        }
        else
        {
            try
            {
                // The pause gives the toast thread and the asynchronous upload a chance to run
                // before the process dies.
                Thread.sleep(3000);
            }
            catch (InterruptedException e)
            {
                Log.e(TAG, "error : ", e);
            }
            CrashHandler.getInstance().removeAllActivity();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    private boolean handleException(Throwable ex)
    {
        if (ex == null)
        {
            return false;
        }
        // An exception whose getLocalizedMessage() is null, such as new RuntimeException() with no
        // message, is declined and left to the previous handler.
        if (ex.getLocalizedMessage() == null)
        {
            return false;
        }
        ex.printStackTrace();
        saveCrashInfoToFile(ex);

        // 使用Toast来显示异常信息
        new Thread()
        {
            @Override
            public void run()
            {
                // The toast runs on its own thread, and a Toast needs a Looper on the thread that
                // shows it; loop() keeps that thread alive until the process is killed.
                Looper.prepare();
                ToastUtils.makeText(mContext, "程序出现异常，即将退出～", Toast.LENGTH_LONG).show();
                Looper.loop();
            }
        }.start();

        return true;
    }

    public static String[] getCrashReportFiles(Context context)
    {
        File filesDir = new File(getCrashFilePath(context));
        String[] fileNames = filesDir.list();
        // The directory path from getCrashFilePath ends in '/', so each name is appended directly,
        // giving full paths in the order File.list returns them.
        String[] prefixedPaths = new String[fileNames.length];
        for (int i = 0, count = prefixedPaths.length; i < count; i++) {
            prefixedPaths[i] = getCrashFilePath(context) + fileNames[i];
        }
        return prefixedPaths;
    }

    /**
     * 保存错误信息到文件中
     */
    private void saveCrashInfoToFile(Throwable ex)
    {
        Writer info = new StringWriter();
        PrintWriter printWriter = new PrintWriter(info);
        ex.printStackTrace(printWriter);

        // The trace printed above already includes its 'Caused by' sections; this loop also prints
        // each cause's own trace after it.
        Throwable cause = ex.getCause();
        while (cause != null)
        {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        String result = info.toString();
        printWriter.close();

        StringBuilder sb = new StringBuilder();
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            // The user name line is written only when a non-empty name is stored; all other lines
            // always appear.
            String redUserName=(String) SharePreUtil.getData(MyApplication.getInstance(), AppConstant.USERNAME,"");
            if (!TextUtils.isEmpty(redUserName)) {
                sb.append("USERNAME:");
                sb.append(redUserName);
            }
            sb.append("\nTIME:");
            sb.append(time);
            sb.append("\nAPPLICATION_ID:");
            sb.append("com.pelrevan.camera");
            sb.append("\nVERSION_CODE:");
            sb.append(3);
            sb.append("\nVERSION_NAME:");
            sb.append("1.0.2");
            sb.append("\nBUILD_TYPE:");
            sb.append("release");
            sb.append("\nMODEL:");
            sb.append(android.os.Build.MODEL);
            sb.append("\nRELEASE:");
            sb.append(android.os.Build.VERSION.RELEASE);
            sb.append("\nSDK:");
            sb.append(android.os.Build.VERSION.SDK_INT);
            sb.append("\nEXCEPTION:");
            sb.append(ex.getLocalizedMessage());
            sb.append("\nSTACK_TRACE:");
            sb.append(result);
            try {
                int clientType = 1;
                String clientTime = System.currentTimeMillis() + "";
                // The LOGTOKEN header is the MD5 of four '@'-joined parts: the app id, the app
                // secret, the client time in milliseconds and the client type; the same clientTime
                // goes in the JSON body.
                String tokenStr = "YOUR_APP_ID" + "@" + "YOUR_APP_SECRET" + "@" + clientTime + "@" + String.valueOf(clientType);
                String token = MD5.encode(tokenStr);
                String redToken = (String) SharePreUtil.getData(MyApplication.getInstance(), AppConstant.TOKEN, "");
                // The upload is asynchronous and its callbacks only log, so the file write below
                // does not wait for the result.
                EasyHttp.put("/api/common/logError")
                        .headers("token", redToken)
                        .headers("client-type", "3")
                        .headers("APPID", "YOUR_APP_ID")
                        .headers("LOGTOKEN", token)
                        .json("clientTime", clientTime)
                        .json("clientType", "1")
                        .json("message", sb.toString())
                        .execute(new SimpleCallBack<String>() {

                            @Override
                            public void onError(ApiException e) {
                                LLog.e("###############　ApiException message: " + e.getMessage());
                            }

                            @Override
                            public void onSuccess(String response) {
                                LLog.w("setUserInfo" + "  response: " + response);
                            }
                        });
                // The file is named by a timestamp with one-second resolution, so two reports in
                // the same second share a name and the later one replaces the earlier. A null
                // directory path gives a name that starts with 'null'.
                FileWriter writer = new FileWriter(getCrashFilePath(mContext) + time + CRASH_REPORTER_EXTENSION);
                try {
                    writer.write(sb.toString());
                    writer.flush();
                } finally {
                    writer.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

    }
    private static String getCrashFilePath(Context context)
    {
        String path = null;
        try {
            // The path ends in '/' so callers can append a file name; it stays null if the
            // canonical path cannot be resolved.
            path = Environment.getExternalStorageDirectory().getCanonicalPath()+"/"+context.getResources().getString(R.string.app_name) + "/Crash/";
            File filesDir = new File(path);
            if (!filesDir.exists())
            {
                filesDir.mkdirs();
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }
    public void addActivity(Activity activity) {
        // Adding the same activity twice keeps a single entry.
        if(!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        // Only a listed activity is finished, and only when it is not already finishing or
        // destroyed; when called from an activity's onDestroy, this just drops the entry.
        if(mActivityList.contains(activity)) {
            mActivityList.remove(activity);
            if (activity !=null &&
                    !activity.isDestroyed()
                    && !activity.isFinishing()){

                activity.finish();
            }
        }
    }

    public void removeAllActivity() {
        // The list is not cleared here; each entry is only asked to finish.
        for(Activity activity:mActivityList) {
            if(activity != null) {
                activity.finish();
            }
        }
    }
}
