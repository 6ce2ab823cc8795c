/*
 * Forwards availability checks, error naming and package checks to BaseApiUtils through one shared
 * instance, and builds the intents that resolve availability errors. Both pending-intent methods
 * go through createErrorResolutionIntent, which picks a target from the error code, and then wrap
 * its result for an activity. getPlayServicesErrorCode sends the compiled-in version code through
 * getEffectiveErrorCode.
 */
package app.availability;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.auth.signin.IntentFactory;
import handlers.Flags;
import threadutils.AccountAccessor;
import wrappers.PackageManagerHolder;

public class ApiAvailability {
 public static final int playServicesVersionCode = BaseApiUtils.playServicesVersionCode;
 private static final ApiAvailability INSTANCE = new ApiAvailability();
 ApiAvailability() {
 }
  @NonNull
 public static ApiAvailability getInstance() {
  return INSTANCE;
 }
  public boolean isUserRecoverableError(int errorCode) {
  return BaseApiUtils.isUserRecoverableError(errorCode);
 }
  public void ensureAvailable(@NonNull Context context, int connectionResult) throws CodedIntentResult, ErrorCodeException {
  BaseApiUtils.ensureAvailable(context, connectionResult);
 }
  public int isGooglePlayServicesAvailable(@NonNull Context context) {
  return BaseApiUtils.isGooglePlayServicesAvailable(context);
 }
  public int getPlayServicesErrorCode(@NonNull Context context) {
  return getEffectiveErrorCode(context, playServicesVersionCode);
 }
  @Nullable
 public PendingIntent getErrorPendingIntent(@NonNull Context context, int errorCode, int requestCode) {
  return buildErrorPendingIntent(context, errorCode, requestCode, null);
 }
  public int getEffectiveErrorCode(@NonNull Context context, int errorCode) {
  int isGooglePlayServicesAvailable = BaseApiUtils.resolveErrorCode(context, errorCode);
  // The resolved code is returned as is unless BaseApiUtils.isVersionUpdateRequired reports true
  // for it, in which case 18 is returned instead.
  return BaseApiUtils.isVersionUpdateRequired(context, isGooglePlayServicesAvailable) ? 18 : isGooglePlayServicesAvailable;
 }
  @Nullable
 public Intent createErrorResolutionIntent(@Nullable Context context, int errorCode, @Nullable String identifier) {
  // Codes 1 and 2 both fall through to the instant-app or package-intent path below, 3 targets the
  // store listing, and any other code yields null, so callers get no intent for it.
  if (errorCode != 1) {
   if (errorCode != 2) {
    if (errorCode != 3) {
     return null;
    }
    return IntentFactory.createPlayStoreIntent("com.google.android.gms");
   }
  }
   if (context != null && AccountAccessor.isInstantApp(context)) {
   return IntentFactory.createInstantAppIntent();
  }
   // The string has the form gcore_<version>-<identifier>-<package>-<appVersionCode>, and each
   // missing part leaves an empty segment, so with a null context and no identifier it ends as
   // gcore_<version>---.
   StringBuilder intentString = new StringBuilder();
  intentString.append("gcore_");
  intentString.append(playServicesVersionCode);
  intentString.append("-");
  if (!TextUtils.isEmpty(identifier)) {
   intentString.append(identifier);
  }
   intentString.append("-");
  if (context != null) {
   intentString.append(context.getPackageName());
  }
   intentString.append("-");
  if (context != null) {
   // A failed package lookup is ignored, which leaves the last segment empty instead of failing
   // the whole intent.
   try {
    intentString.append(PackageManagerHolder.getPackageManager(context).getPackageInfo(context.getPackageName(), 0).versionCode);
   } catch (PackageManager.NameNotFoundException ignored) {
   }
  }
   return IntentFactory.createPackageIntent("com.google.android.gms", intentString.toString());
 }
  @Nullable
 public PendingIntent buildErrorPendingIntent(@NonNull Context context, int errorCode, int requestCode, @Nullable String tag) {
  Intent errorResolutionIntent = createErrorResolutionIntent(context, errorCode, tag);
  if (errorResolutionIntent == null) {
   return null;
  }
   // FLAG_UPDATE_CURRENT makes an existing PendingIntent with the same requestCode take this
   // intent's extras instead of keeping the old ones.
   return PendingIntent.getActivity(context, requestCode, errorResolutionIntent, Flags.baseFlags | PendingIntent.FLAG_UPDATE_CURRENT);
 }
  public boolean isGooglePlayPackage(@NonNull Context context, @NonNull String packageName) {
  return BaseApiUtils.isGooglePlayPackage(context, packageName);
 }
  @NonNull
 public String getErrorName(int errorCode) {
  return BaseApiUtils.getErrorName(errorCode);
 }
}
