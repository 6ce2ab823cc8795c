/*
 * Schedules one-shot exact alarms that deliver a start or stop action to SchedulerReceiver at a
 * given minute of the day, and cancels them by rebuilding a matching PendingIntent. Scheduling and
 * cancelling must use the same receiver, action and request code, or cancel will not find the
 * alarm. Feed refreshes run separately as a unique periodic WorkManager job for FeedFetcherWorker,
 * whose network needs are read from AppSettings each time it is scheduled.
 */
package app.scheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.settings.AppSettings;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import movie.downloader.moviedownloader.movie.receiver.SchedulerReceiver;
import movie.downloader.moviedownloader.movie.service.FeedFetcherWorker;

import repository.RepositoryProvider;

public class FeedScheduler {

  private static final String SCHEDULER_WORK_PERIODICAL_REFRESH_FEEDS =
      "scheduler_work_periodical_refresh_feeds";
  /**
   * Its hashCode is the alarm's request code in scheduleDailyAlarm, while cancelScheduledAlarm
   * writes that code as a literal, so editing this text needs that literal updated too.
   */
  private static final String SCHEDULER_WORK_START_APP = "scheduler_work_start_app";
  /**
   * Same rule as the start action, with cancelStopAlarm holding the matching literal.
   */
  private static final String SCHEDULER_WORK_STOP_APP = "scheduler_work_stop_app";

  public static boolean scheduleAppStop(@NonNull Context context, int stopTime) {
    return scheduleDailyAlarm(context, SCHEDULER_WORK_STOP_APP, stopTime);
  }

  public static boolean scheduleAppStart(@NonNull Context context, int startTime) {
    return scheduleDailyAlarm(context, SCHEDULER_WORK_START_APP, startTime);
  }

  private static boolean scheduleDailyAlarm(@NonNull Context context,
                                            @NonNull String action, int minuteOfDay) {
    Calendar calendar = Calendar.getInstance();
    // Read once so the calendar base and the two-second check below use the same instant.
    long num = System.currentTimeMillis();
    calendar.setTimeInMillis(num);
    // minuteOfDay counts minutes from midnight: 450 gives hour 7 and minute 30, so the alarm is
    // set for 07:30 today, or tomorrow if that has passed.
    calendar.set(Calendar.HOUR_OF_DAY, minuteOfDay / 60);
    calendar.set(Calendar.MINUTE, minuteOfDay % 60);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    // Move to the next day if the time has passed or is less than two seconds away
    if (calendar.getTimeInMillis() < num + 2000L) {
      calendar.add(Calendar.DAY_OF_MONTH, 1);
    }
    Intent intent = new Intent(context, SchedulerReceiver.class);
    intent.setAction(action);
    PendingIntent pendingIntent = PendingIntent
        .getBroadcast(context, action.hashCode(), intent,
            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    // canScheduleExactAlarms exists only from API 31, so the version test must come first and
    // short-circuiting skips the call on older devices. Without the permission the method
    // schedules nothing and returns false.
    if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
      // Fires once; nothing in this class re-arms it for the following day.
      alarmManager.setExactAndAllowWhileIdle(
          AlarmManager.RTC_WAKEUP,
          calendar.getTimeInMillis(),
          pendingIntent);
      return true;
    } else {
      return false;
    }
  }

  /**
   * Cancels the daily start alarm: same request code (the action's hash) and action as scheduled.
   */
  public static void cancelScheduledAlarm(@NonNull Context context) {
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, -997454566,
        new Intent(context, SchedulerReceiver.class).setAction(SCHEDULER_WORK_START_APP),
        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
        .cancel(pendingIntent);
  }

  /**
   * Cancels the daily stop alarm, as cancelScheduledAlarm does for the start alarm.
   */
  public static void cancelStopAlarm(@NonNull Context context) {
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, -326574770,
        new Intent(context, SchedulerReceiver.class).setAction(SCHEDULER_WORK_STOP_APP),
        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
        .cancel(pendingIntent);
  }

  /**
   * Wi-Fi only wins over the roaming rule: both set gives UNMETERED, the roaming restriction alone
   * gives NOT_ROAMING, neither gives CONNECTED.
   */
  private static Constraints buildNetworkConstraints(Context context) {
    AppSettings appSettings = RepositoryProvider.getAppSettings(context);
    NetworkType connectedType = NetworkType.CONNECTED;
    NetworkType roamingType = connectedType;
    if (appSettings.isRoamingRestricted()) {
      roamingType = NetworkType.NOT_ROAMING;
    }
    NetworkType networkType = roamingType;
    if (appSettings.isWifiOnly()) {
      networkType = NetworkType.UNMETERED;
    }
    return new Constraints.Builder()
        .setRequiredNetworkType(networkType)
        .build();
  }

  public static void schedulePeriodicFeedRefresh(@NonNull Context context, long intervalMillis) {
    // The worker receives this action string as input data under the key action.
    Data data = new Data.Builder()
        .putString("action", "movie.downloader.moviedownloader.movie.service.FeedFetcherWorker.ACTION_FETCH_ALL_CHANNELS")
        .build();
    PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(
        FeedFetcherWorker.class, intervalMillis,
        TimeUnit.MILLISECONDS)
        .setInputData(data)
        .setConstraints(buildNetworkConstraints(context))
        .addTag(SCHEDULER_WORK_PERIODICAL_REFRESH_FEEDS)
        .build();
    // REPLACE cancels any job already queued under this unique name and enqueues this one, so
    // calling again with a new interval or new settings takes effect; WorkManager raises intervals
    // under 15 minutes to 15.
    WorkManager.getInstance(context).enqueueUniquePeriodicWork(
        SCHEDULER_WORK_PERIODICAL_REFRESH_FEEDS, ExistingPeriodicWorkPolicy.REPLACE,
        request);
  }

  public static void cancelPeriodicRefresh(@NonNull Context context) {
    WorkManager.getInstance(context).cancelUniqueWork(SCHEDULER_WORK_PERIODICAL_REFRESH_FEEDS);
  }
}
