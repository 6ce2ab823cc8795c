/*
 * Extends ApiAvailability to turn connection error codes into things the user can act on: alert
 * dialogs shown through a fragment, a progress dialog while an update runs, and system
 * notifications that launch a resolution. The dialog paths share one chain: build a resolution
 * intent, wrap it in a PendingTask, pass it to createErrorDialog, then hand the result to
 * showDialog, which picks the support or the framework fragment manager. The notification paths
 * reach showErrorNotification. That method defers code 18 to a delayed handler message. Other
 * codes are posted on a channel whose name is kept in step with the current localized name. A
 * static instance is exposed through getInstance2.
 */
package app.availability;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import common2.PendingActivityCompat;
import app.connection.LifecycleHost;
import connection.StatusReceiver;
import app.connection.StatusTask;
import device.PlatformRestrictions;
import internal.ErrorStrings;
import app.auth.signin.PendingTask;
import app.auth.signin.Preconditions;
import util.BuildFlags;
import util.PlatformChecks;

import com.google.android.gms.base.R;
import com.google.android.gms.common.api.GoogleApiActivity;

public class ApiAvailability2 extends ApiAvailability {
    /**
     * Static monitor held only while showErrorNotification reads channelId, so every instance
     * shares it.
     */
    private static final Object lock = new Object();
    private static final ApiAvailability2 instance = new ApiAvailability2();
    public static final int SERVICES_VERSION_CODE = ApiAvailability.VERSION_CODE;
    /**
     * Channel id override. While it is null, showErrorNotification falls back to the fixed
     * availability channel and creates or renames that channel itself.
     */
    private String channelId;

    @NonNull
    public static ApiAvailability2 getInstance2() {
        return instance;
    }

    /**
     * Returns null whenever createErrorDialog does, which happens for code 0, so callers must
     * check before showing anything.
     */
    @Nullable
    public Dialog getErrorDialog(@NonNull Activity activity, int i, int requestCode, @Nullable DialogInterface.OnCancelListener onCancelListener) {
        Intent resolutionIntent = createErrorResolutionIntent(activity, i, "");
        return createErrorDialog(activity, i, PendingTask.ofIntent(activity, resolutionIntent, requestCode), onCancelListener);
    }

    @NonNull
    public final Dialog createUpdatingDialog(@NonNull Activity activity, @NonNull DialogInterface.OnCancelListener onCancelListener) {
        // Indeterminate spinner with code 18's message. The dialog is shown at once through
        // showDialog and is also returned, so the caller keeps a handle to it.
        ProgressBar progressBar = new ProgressBar(activity, null, 16842874);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(0);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(progressBar);
        builder.setMessage(ErrorStrings.getErrorMessage(activity, 18));
        builder.setPositiveButton("", (DialogInterface.OnClickListener) null);
        AlertDialog create = builder.create();
        showDialog(activity, create, "GooglePlayServicesUpdatingDialog", onCancelListener);
        return create;
    }

    @Nullable
    public PendingIntent getErrorResolutionPendingIntent(@NonNull Context context, @NonNull ConnectionResult connectionResult) {
        // A resolution carried by the result wins. Otherwise one is built from the error code with
        // request code 0, and that one may still be null.
        return connectionResult.hasResolution() ? connectionResult.getResolution() : getErrorPendingIntent(context, connectionResult.getErrorCode(), 0);
    }

    @Nullable
    public final StatusReceiver monitorGooglePlayServices(Context context, StatusTask statusTask) {
        // Matches package-install broadcasts. The package data scheme is needed because those
        // broadcasts carry a package: URI, and a filter without a scheme would not match them.
        IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
        intentFilter.addDataScheme("package");
        StatusReceiver statusReceiver = new StatusReceiver(statusTask);
        // The receiver is registered before the package check, so an install that finishes between
        // the check and the registration is not missed.
        context.registerReceiver(statusReceiver, intentFilter);
        statusReceiver.register(context);
        // When the check passes, the caller gets the receiver back and must unregister it later.
        // Otherwise the task runs at once, the receiver is unregistered and null is returned.
        if (isGooglePlayPackage(context, "com.google.android.gms")) {
            return statusReceiver;
        }
        statusTask.execute();
        statusReceiver.unregister();
        return null;
    }

    final void showDialog(Activity activity, Dialog dialog, String tag, @Nullable DialogInterface.OnCancelListener onCancelListener) {
        boolean isFragmentActivity;
        try {
            isFragmentActivity = activity instanceof FragmentActivity;
        } catch (NoClassDefFoundError e) {
            // the support fragment classes may be missing at runtime
            isFragmentActivity = false;
        }
        // Plain activities use the framework fragment manager through BaseClient, and
        // FragmentActivity uses the support manager through ErrorDialogFragment. In both cases the
        // tag names the fragment in its manager.
        if (!isFragmentActivity) {
            android.app.FragmentManager fragmentManager = activity.getFragmentManager();
            BaseClient.newInstance(dialog, onCancelListener).show(fragmentManager, tag);
            return;
        }
        FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        ErrorDialogFragment.newInstance(dialog, onCancelListener).show(supportFragmentManager, tag);
    }

    @TargetApi(20)
    final void showErrorNotification(Context context, int i, @Nullable String tag, @Nullable PendingIntent pendingIntent) {
        String.format("GMS core API Availability. ConnectionResult=%s, tag=%s", Integer.valueOf(i), null);
        new IllegalArgumentException();
        // Code 18 posts nothing now and schedules a delayed message instead. This check comes
        // before the null check, so it happens even without a pending intent.
        if (i == 18) {
            scheduleUpdateNotification(context);
            return;
        }
        // With no intent to launch there is nothing to resolve, so no notification is posted.
        if (pendingIntent == null) {
            return;
        }
        String notificationTitle = ErrorStrings.getNotificationTitle(context, i);
        String notificationText = ErrorStrings.getNotificationText(context, i);
        Resources resources = context.getResources();
        NotificationManager notificationManager = (NotificationManager) Preconditions.checkNotNullRef(context.getSystemService("notification"));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context).public_(true).goto_(true).final_(notificationTitle).extends_(new NotificationCompat.intrhqgtgrecicv_2().goto_(notificationText));
        // Wear devices get the app's icon id. The pending intent then goes either to an action or
        // to class_, depending on canShowAction.
        if (PlatformChecks.isWear(context)) {
            Preconditions.checkState(BuildFlags.isWearSupported());
            builder.throws_(context.getApplicationInfo().icon).static_(2);
            if (PlatformChecks.canShowAction(context)) {
                builder.addAction(R.drawable.do_, resources.getString(R.string.super_), pendingIntent);
            } else {
                builder.class_(pendingIntent);
            }
        } else {
            // Other devices are passed a fixed resource id, a string resource, the current time in
            // milliseconds, the pending intent and the text.
            builder.throws_(17301642).finally_(resources.getString(R.string.goto_)).abstract_(System.currentTimeMillis()).class_(pendingIntent).const_(notificationText);
        }
        // Notification channels exist only from Android O onward, so a channel id is attached only
        // there.
        if (BuildFlags.isOreoOrLater()) {
            Preconditions.checkState(BuildFlags.isOreoOrLater());
            String channel;
            // The field is copied under the lock, and the local copy is used afterwards, so the
            // lock is not held during the system calls.
            synchronized (lock) {
                channel = this.channelId;
            }
            // With no override, the fixed channel id is used. The channel is created with
            // importance 4 when absent, and re-registered when its stored name differs from the
            // current localized name. Re-creating an existing channel updates its name.
            if (channel == null) {
                channel = "com.google.android.gms.availability";
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel("com.google.android.gms.availability");
                String channelName = ErrorStrings.getChannelName(context);
                if (notificationChannel == null) {
                    notificationManager.createNotificationChannel(new NotificationChannel("com.google.android.gms.availability", channelName, 4));
                } else if (!channelName.contentEquals(notificationChannel.getName())) {
                    notificationChannel.setName(channelName);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
            builder.break_(channel);
        }
        Notification build = builder.for_();
        // Codes 1, 2 and 3 share id 10436 and also clear LocalServiceInterface.enabled, while
        // every other code uses 39789. notify replaces a shown notification with the same id, so a
        // code 2 notice replaces an earlier code 1 notice, while a code 9 notice appears beside
        // it.
        if (i == 1 || i == 2 || i == 3) {
            LocalServiceInterface.enabled.set(false);
            notificationManager.notify(10436, build);
        } else {
            notificationManager.notify(39789, build);
        }
    }

    final void scheduleUpdateNotification(Context context) {
        // CacheManager is used as a Handler: message 1 is sent after 120000 ms, that is two
        // minutes, and it was built with this instance and the context.
        new CacheManager(this, context).sendEmptyMessageDelayed(1, 120000L);
    }

    @Override
    public int getPlayServicesErrorCode(@NonNull Context context) {
        return super.getPlayServicesErrorCode(context);
    }

    @Override
    @Nullable
    public PendingIntent getErrorPendingIntent(@NonNull Context context, int i, int requestCode) {
        return super.getErrorPendingIntent(context, i, requestCode);
    }

    public boolean showErrorDialog(@NonNull Activity activity, int i, int requestCode, @Nullable DialogInterface.OnCancelListener onCancelListener) {
        Dialog errorDialog = getErrorDialog(activity, i, requestCode, onCancelListener);
        // No dialog was built, for example for code 0, so nothing is shown and false tells the
        // caller.
        if (errorDialog == null) {
            return false;
        }
        showDialog(activity, errorDialog, "GooglePlayServicesErrorDialog", onCancelListener);
        return true;
    }

    public final boolean showErrorDialogFragment(@NonNull Activity activity, @NonNull LifecycleHost lifecycleHost, int i, int requestCode, @Nullable DialogInterface.OnCancelListener onCancelListener) {
        Intent resolutionIntent = createErrorResolutionIntent(activity, i, "");
        // The pending task is tied to the lifecycle host rather than the activity and uses request
        // code 2.
        Dialog createErrorDialog = createErrorDialog(activity, i, PendingTask.ofLifecycleHost(lifecycleHost, resolutionIntent, 2), onCancelListener);
        if (createErrorDialog == null) {
            return false;
        }
        showDialog(activity, createErrorDialog, "GooglePlayServicesErrorDialog", onCancelListener);
        return true;
    }

    public void notifyUnresolvedError(@NonNull Context context, int i) {
        // The pending intent uses request code 0 and an empty tag. If it is null nothing is
        // posted, except for code 18, which is scheduled regardless.
        showErrorNotification(context, i, null, buildErrorPendingIntent(context, i, 0, ""));
    }

    public final boolean notifyResolutionRequired(@NonNull Context context, @NonNull ConnectionResult connectionResult, int i) {
        // Restricted platforms get no notification, and the method returns false.
        if (PlatformRestrictions.isRestricted(context)) {
            return false;
        }
        // False when neither the result nor its error code yields a resolution.
        PendingIntent errorResolutionPendingIntent = getErrorResolutionPendingIntent(context, connectionResult);
        if (errorResolutionPendingIntent == null) {
            return false;
        }
        // The resolution is wrapped in a GoogleApiActivity intent that carries i, and it is posted
        // under the result's error code. The flags combine the compat mutable flag with 134217728.
        // True means a notice was posted or, for code 18, scheduled.
        showErrorNotification(context, connectionResult.getErrorCode(), null, PendingActivityCompat.getActivity(context, 0, GoogleApiActivity.do_(context, errorResolutionPendingIntent, i, true), PendingActivityCompat.mutableFlag | 134217728));
        return true;
    }

    @Override
    public final boolean isUserRecoverableError(int i) {
        return super.isUserRecoverableError(i);
    }

    @Override
    @NonNull
    public final String getErrorName(int i) {
        return super.getErrorName(i);
    }

    @Override
    public int getEffectiveErrorCode(@NonNull Context context, int i) {
        return super.getEffectiveErrorCode(context, i);
    }

    @Override
    @Nullable
    public Intent createErrorResolutionIntent(@Nullable Context context, int i, @Nullable String tag) {
        return super.createErrorResolutionIntent(context, i, tag);
    }

    @Nullable
    final Dialog createErrorDialog(@NonNull Context context, int i, PendingTask pendingTask, @Nullable DialogInterface.OnCancelListener onCancelListener) {
        // Code 0 yields no dialog, and every caller in this class treats null as nothing to show.
        if (i == 0) {
            return null;
        }
        TypedValue typedValue = new TypedValue();
        // Resolves a theme attribute to a resource. Only when that resource's entry name is
        // Theme.Dialog.Alert does the builder get theme 5; otherwise the default constructor is
        // used.
        context.getTheme().resolveAttribute(16843529, typedValue, true);
        AlertDialog.Builder builder = "Theme.Dialog.Alert".equals(context.getResources().getResourceEntryName(typedValue.resourceId)) ? new AlertDialog.Builder(context, 5) : null;
        if (builder == null) {
            builder = new AlertDialog.Builder(context);
        }
        builder.setMessage(ErrorStrings.getErrorMessage(context, i));
        if (onCancelListener != null) {
            builder.setOnCancelListener(onCancelListener);
        }
        // The button and the title are optional per code, and a null string leaves them out, while
        // the message is always set. The pending task is the button's click listener, so pressing
        // it runs the task.
        String positiveButtonText = ErrorStrings.getPositiveButtonText(context, i);
        if (positiveButtonText != null) {
            builder.setPositiveButton(positiveButtonText, pendingTask);
        }
        String errorTitle = ErrorStrings.getErrorTitle(context, i);
        if (errorTitle != null) {
            builder.setTitle(errorTitle);
        }
        String.format("Creating dialog for Google Play services availability issue. ConnectionResult=%s", Integer.valueOf(i));
        new IllegalArgumentException();
        return builder.create();
    }
}
