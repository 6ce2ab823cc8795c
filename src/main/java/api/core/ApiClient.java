/*
 * Base for clients of one Api. The constructor takes the application context, options, looper and
 * status converter from Settings, derives an ApiKey from the api, options and attribution tag, and
 * hands the finished instance to the nciqzazturebazc_2 obtained from the application context.
 * Calls go through execute, which pairs each call with a new TaskCompletionSource and passes both
 * to that manager with the converter, returning the Task the caller waits on. createClient and
 * buildClientSettings both build ClientSettings from createSettingsBuilder, which takes the
 * account and scopes from the options.
 */
package api.core;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.byueoczsxzatoct_2;
import com.google.android.gms.common.api.internal.moydrsxmhzdechx_2;
import com.google.android.gms.common.api.internal.nciqzazturebazc_2;
import com.google.android.gms.common.api.internal.vnwoieyauvvqcao_2;

import app.auth.signin.ClientSettings;
import app.auth.signin.Preconditions;
import app.auth.signin.ServiceClient;
import app.connection.ApiKey;
import app.connection.ConnectionlessApiException;
import app.connection.ServiceBrokerClient;
import app.connection.SignInCoordinator;
import app.connection.StatusConverter;
import app.connection.StatusExceptionFactory;

import belbelor.Task;
import belbelor.TaskCompletionSource;

import util.PlatformVersion;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Set;

public abstract class ApiClient<O extends Api.ApiOptions> {
    private final LegacyClient callbackHelper;
    private final StatusConverter factory;
    private final Looper looper;
    private final Context appContext;
    private final Api<O> api;
    private final ApiKey<O> registry;
    private final O options;
    private final int clientId;
    @Nullable
    private final String attributionTag;
    @NonNull
    protected final nciqzazturebazc_2 apiManager;

    /**
     * The activity passed on from here is always null, so the activity branch of the private
     * constructor never runs through this path.
     */
    public ApiClient(@NonNull Context context, @NonNull Api<O> api, @NonNull O o, @NonNull Settings settings) {
        this(context, (Activity)null, api, o, settings);
    }

    private ApiClient(@NonNull Context context, @Nullable Activity activity, Api<O> api, O o, Settings settings) {
        Preconditions.checkNotNull(context, "Null context is not permitted.");
        Preconditions.checkNotNull(api, "Api must not be null.");
        Preconditions.checkNotNull(settings, "Settings must not be null; use Settings.DEFAULT_SETTINGS instead.");
        // Only the application context is kept, so this client does not hold on to a short-lived
        // caller context such as an Activity.
        this.appContext = context.getApplicationContext();
        String attributionTag = null;
        // getAttributionTag exists only from Android R on; on older versions, or if the reflective
        // call fails, the tag stays null and createClient skips its tag handling.
        if (PlatformVersion.isAtLeastR()) {
            // Looked up reflectively; the tag stays null if the call fails
            try {
                attributionTag = (String)Context.class.getMethod("getAttributionTag").invoke(context);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            }
        }
        this.attributionTag = attributionTag;
        this.api = api;
        this.options = o;
        this.looper = settings.looper;
        // Built only after the tag is resolved, because the tag is one of the key's inputs.
        this.registry = ApiKey.create(api, o, attributionTag);
        this.callbackHelper = new ConnectionlessApiException<>(this);
        this.apiManager = nciqzazturebazc_2.throws_(this.appContext);
        this.clientId = this.apiManager.const_();
        this.factory = settings.factory;
        // Runs only for a non-null activity that is not a GoogleApiActivity, and only on the main
        // thread; registry must already be assigned because it is passed along here.
        if (activity != null && !(activity instanceof GoogleApiActivity) && Looper.myLooper() == Looper.getMainLooper()) {
            vnwoieyauvvqcao_2.return_(activity, this.apiManager, this.registry);
        }

        // Comes last, so every final field is assigned before this object is passed to the
        // manager.
        this.apiManager.if_(this);
    }

    /**
     * The int goes unchanged to abstract_; the returned Task can complete only through the source
     * handed to the manager together with factory.
     */
    private final <TResult, A extends Api.AnyClient> Task<TResult> enqueueCall(int i, @NonNull byueoczsxzatoct_2<A, TResult> call) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        this.apiManager.abstract_(this, i, call, source, this.factory);
        return source.getTask();
    }

    public final int getClientId() {
        return this.clientId;
    }

    /**
     * The same callbacks object fills both callback parameters of buildClient, and checkNotNullRef
     * rejects an Api with no client builder. The two tag checks are independent, so a client that
     * is both a ServiceClient and a ServiceBrokerClient gets both setClientId and setTag; with a
     * null tag neither runs.
     */
    public final Api.Client createClient(Looper looper, moydrsxmhzdechx_2<O> callbacks) {
        ClientSettings clientSettings = this.createSettingsBuilder().build();
        Api.Client client;
        client = Preconditions.checkNotNullRef(this.api.getClientBuilder()).buildClient(this.appContext, looper, clientSettings, this.options, callbacks, callbacks);
        String attributionTag = this.getAttributionTag();
        if (attributionTag != null && client instanceof ServiceClient)
            ((ServiceClient)client).setClientId(attributionTag);

        if (attributionTag != null && client instanceof ServiceBrokerClient)
            ((ServiceBrokerClient)client).setTag(attributionTag);

        return client;
    }

    /**
     * Every call made through execute reaches the manager with 2 as the int argument.
     */
    @NonNull
    public <TResult, A extends Api.AnyClient> Task<TResult> execute(@NonNull byueoczsxzatoct_2<A, TResult> call) {
        return this.enqueueCall(2, call);
    }

    /**
     * Each call builds a new ClientSettings from createSettingsBuilder instead of reusing an
     * earlier one.
     */
    public final SignInCoordinator buildClientSettings(Context context, Handler handler) {
        return new SignInCoordinator(
                context, handler,
                this.createSettingsBuilder().build());
    }

    /**
     * Account choice: a non-null GoogleSignInAccount from HasGoogleSignInOptions wins, converted
     * with new_(). If that account is null or the options lack that interface,
     * HasAccountOptions.getAccount() is used; otherwise the account stays null. For example,
     * options implementing both interfaces with no sign-in account fall back to getAccount().
     */
    @NonNull
    protected ClientSettings.Builder createSettingsBuilder() {
        ClientSettings.Builder builder = new ClientSettings.Builder();
        O o = this.options;
        Account account = null;
        GoogleSignInAccount googleAccount = null;
        if (o instanceof Api.ApiOptions.HasGoogleSignInOptions) {
            Api.ApiOptions.HasGoogleSignInOptions signInOptions = (Api.ApiOptions.HasGoogleSignInOptions)o;
            googleAccount = signInOptions.getGoogleSignInAccount();
        }
        if (googleAccount != null) {
            account = googleAccount.new_();
        } else {
            if (o instanceof Api.ApiOptions.HasAccountOptions) {
                Api.ApiOptions.HasAccountOptions accountOptions = (Api.ApiOptions.HasAccountOptions)o;
                account = accountOptions.getAccount();
            }

        }
        builder.setAccount(account);
        // Scopes come only from a sign-in account; options without that interface, or with a null
        // account, add an empty set.
        Set scopes;
        o = this.options;
        if (o instanceof Api.ApiOptions.HasGoogleSignInOptions) {
            Api.ApiOptions.HasGoogleSignInOptions signInOptions = (Api.ApiOptions.HasGoogleSignInOptions)o;
            GoogleSignInAccount signInAccount = signInOptions.getGoogleSignInAccount();
            scopes = signInAccount == null ? Collections.emptySet() : signInAccount.transient_();
        } else {
            scopes = Collections.emptySet();
        }

        builder.addScopes(scopes);
        // The session tag is the runtime class name of the application context.
        builder.setSessionTag(this.appContext.getClass().getName());
        builder.setPackageName(this.appContext.getPackageName());
        return builder;
    }

    @NonNull
    public final ApiKey<O> getRegistry() {
        return this.registry;
    }

    @Nullable
    protected String getAttributionTag() {
        return this.attributionTag;
    }

    /**
     * Holds the converter and looper that the ApiClient constructor reads; defaultSettings is
     * built once, in the static block, from an empty Builder.
     */
    public static class Settings {
        @NonNull
        public static final Settings defaultSettings;
        @NonNull
        public final StatusConverter factory;
        @NonNull
        public final Looper looper;

        private Settings(@NonNull StatusConverter factory, Account account, @NonNull Looper looper) {
            this.factory = factory;
            this.looper = looper;
        }

        /**
         * The account and the CallbackToken are both dropped; only factory and looper reach the
         * private constructor.
         */
        Settings(StatusConverter factory, Account account, Looper looper, CallbackToken token) {
            this(factory, null, looper);
        }

        static {
            defaultSettings = (new Builder()).build();
        }

        public static class Builder {
            private Looper looper;
            private StatusConverter factory;

            @NonNull
            public Settings build() {
                if (this.factory == null)
                    this.factory = new StatusExceptionFactory();

                if (this.looper == null)
                    this.looper = Looper.getMainLooper();

                return new Settings(this.factory, null, this.looper, null);
            }
        }
    }
}
