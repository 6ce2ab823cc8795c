// Stand-in for the crash-report library's entry point; no crash service is reached here.
// An uncaught exception opens the configured report screen; a report the user sends goes out as a
// mail to the configured recipient (the HTTP sender has no address configured, so it sends nothing).
package reporter;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import crashreport.ApiAvailability;
import crashreport.CoreConfigurationBuilder;
import crashreport.MailSenderBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.acra.data.StringFormat;
import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorReporter {
    public static final String EXTRA_REPORT = "reporter.REPORT";
    private static final String TAG = "ErrorReporter";
    private static Application application;
    private static CoreConfigurationBuilder config;

    private ErrorReporter() {
    }

    public static void init(Application app) {
        application = app;
        config = CoreConfigurationBuilder.latest();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous instanceof Handler) {
            previous = ((Handler) previous).previous;
        }
        Thread.setDefaultUncaughtExceptionHandler(new Handler(previous));
    }

    public static boolean isInitialized() {
        return application != null;
    }

    /** The stack trace of the report an intent from the crash handler carries. */
    public static String stackTraceOf(Intent intent) {
        Bundle report = intent.getBundleExtra(EXTRA_REPORT);
        return report != null ? report.getString("STACK_TRACE") : null;
    }

    /** Mails the report with the user's comment; false when there is no report, recipient or mail app. */
    public static boolean send(Context context, Intent intent, String comment) {
        Bundle report = intent.getBundleExtra(EXTRA_REPORT);
        String recipient = null;
        for (Object plugin : config != null ? config.getPluginConfigs() : java.util.Collections.emptyList()) {
            if (plugin instanceof MailSenderBuilder) {
                recipient = ((MailSenderBuilder) plugin).getRecipient();
            }
        }
        if (report == null || recipient == null) {
            return false;
        }
        report.putString("USER_COMMENT", comment);
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, new String[]{recipient})
                .putExtra(Intent.EXTRA_SUBJECT, context.getPackageName() + " Crash Report")
                .putExtra(Intent.EXTRA_TEXT, format(report, config.getReportFormat()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(mail);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no mail app to send the report", e);
            return false;
        }
    }

    static String format(Bundle report, StringFormat format) {
        StringBuilder text = new StringBuilder();
        JSONObject json = new JSONObject();
        for (String key : report.keySet()) {
            String value = report.getString(key);
            text.append(key).append('=').append(value).append('\n');
            try {
                json.put(key, value);
            } catch (JSONException ignored) {
            }
        }
        return format == StringFormat.JSON ? json.toString() : text.toString();
    }

    private static void showReport(Thread thread, Throwable e) {
        Class<? extends Activity> screen = null;
        for (Object plugin : config != null ? config.getPluginConfigs() : java.util.Collections.emptyList()) {
            if (plugin instanceof ApiAvailability) {
                screen = ((ApiAvailability) plugin).getReportActivity();
            }
        }
        if (screen == null) {
            return;
        }
        // The report holds only these six fields, plus USER_COMMENT when it is sent; ACRA gathers
        // more by default, such as BUILD and LOGCAT.
        Bundle report = new Bundle();
        report.putString("PACKAGE_NAME", application.getPackageName());
        report.putString("ANDROID_VERSION", Build.VERSION.RELEASE);
        report.putString("PHONE_MODEL", Build.MODEL);
        report.putString("USER_CRASH_DATE", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(new Date()));
        report.putString("THREAD", thread.getName());
        report.putString("STACK_TRACE", Log.getStackTraceString(e));
        application.startActivity(new Intent(application, screen)
                .putExtra(EXTRA_REPORT, report)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static final class Handler implements Thread.UncaughtExceptionHandler {
        final Thread.UncaughtExceptionHandler previous;

        Handler(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable e) {
            try {
                showReport(thread, e);
            } catch (RuntimeException failure) {
                Log.e(TAG, "could not show the crash report", failure);
            }
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        }
    }
}
