/*
 * One class plays four roles, chosen by the constructor and recorded in type. Role 0 wraps nine
 * views of a card bound from a CardView layout, and role 3 wraps nine CustomTV views of another
 * card. Role 1 loads cached settings using a parser, a time object and a callback that returns
 * stored JSON, and role 2 leaves every field null. The Object fields are reused across roles, so
 * what each field holds depends on type and often does not match its name. loadCachedSettings and
 * getCachedSettings need the role-1 constructor, while getView serves the card roles.
 */
package app.binding.footer;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.elvovel.textview.TextViewRegular;
import com.elvovel.view.CustomImageView;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

import java.util.concurrent.atomic.AtomicReference;

import app.bridge.AreaListState;
import app.bridge.ChamberInitEvent;
import app.bridge.SettingsJsonParser;
import app.territory.net.SearchCallback;
import app.binding2.ViewProvider;
import app.handler.CityHandler;
import app.settings.CachedSettings;
import app.settings.SettingsConfig;
import app.util.CustomerListStateA8;
import app.views.ViewFinder;

import data.model.CollectionsLoaded;

import org.json.JSONObject;

public final class SettingsCardHolder implements ViewProvider {

    /**
     * Role selector fixed at construction: 0 from the nine-view card constructor, 1 from the
     * settings constructor, 2 from the no-argument constructor and 3 from the nine-CustomTV
     * constructor. Within this class only getView reads it.
     */
    public final int type;

    public Object cardRoot;

    public Object titleView;

    public Object settingsStore;
    public Object valueView;

    public Object timeView;

    public Object messageView;

    public Object settingsCache;

    public Object statusView;

    public Object settingsParser;

    public SettingsCardHolder() {
        this.type = 2;
    }

    /**
     * Several views are stored under fields named for other things: messageView goes to
     * settingsStore, amountView to messageView, typeView to settingsCache, paymentView to
     * statusView and paymentImageView to settingsParser. Code reading this role must use these
     * field names.
     */
    public SettingsCardHolder(@NonNull CardView rootView, @NonNull CustomTV titleView, @NonNull CustomTV messageView, @NonNull CustomBoldTv valueView, @NonNull CustomTV timeView, @NonNull CustomMediumTV amountView, @NonNull TextViewRegular typeView, @NonNull CustomTV paymentView, @NonNull CustomImageView paymentImageView) {
        this.type = 0;
        this.cardRoot = rootView;
        this.titleView = titleView;
        this.settingsStore = messageView;
        this.valueView = valueView;
        this.timeView = timeView;
        this.messageView = amountView;
        this.settingsCache = typeView;
        this.statusView = paymentView;
        this.settingsParser = paymentImageView;
    }

    /**
     * Every listed id is required, including common_status_container, which is checked but never
     * passed on, so a layout without that container throws even though the holder keeps no
     * reference to it. As in the other bind methods, id tracks the lookup in progress so that the
     * exception names the first id not found.
     */
    public static SettingsCardHolder bind(@NonNull View rootView) {


        int id;
        missingId:
        {
            id = R.id.common_type_tv;
            final CustomTV titleView = ViewFinder.findChildViewById(R.id.common_type_tv, rootView);
            if (titleView != null) {
                id = R.id.common_message_tv;
                final CustomTV messageView = ViewFinder.findChildViewById(R.id.common_message_tv, rootView);
                if (messageView != null) {
                    id = R.id.common_value_tv;
                    final CustomBoldTv valueView = ViewFinder.findChildViewById(R.id.common_value_tv, rootView);
                    if (valueView != null) {
                        id = R.id.common_value_type_tv;
                        final CustomTV timeView = ViewFinder.findChildViewById(R.id.common_value_type_tv, rootView);
                        if (timeView != null) {
                            id = R.id.common_status_container;
                            final LinearLayoutCompat amountContainer = ViewFinder.findChildViewById(R.id.common_status_container, rootView);
                            if (amountContainer != null) {
                                id = R.id.common_status_dot_tv;
                                final CustomMediumTV amountView = ViewFinder.findChildViewById(R.id.common_status_dot_tv, rootView);
                                if (amountView != null) {
                                    id = R.id.common_status_text_tv;
                                    final TextViewRegular typeView = ViewFinder.findChildViewById(R.id.common_status_text_tv, rootView);
                                    if (typeView != null) {
                                        id = R.id.common_trigger_tv;
                                        final CustomTV paymentView = ViewFinder.findChildViewById(R.id.common_trigger_tv, rootView);
                                        if (paymentView != null) {
                                            id = R.id.common_image_icon;
                                            final CustomImageView paymentImageView = ViewFinder.findChildViewById(R.id.common_image_icon, rootView);
                                            if (paymentImageView != null) {
                                                return new SettingsCardHolder((CardView) rootView, titleView, messageView, valueView, timeView, amountView, typeView, paymentView, paymentImageView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The message and the JSON text are joined before the log level is checked, so toString runs
     * on every call. Output goes out at debug level (3) only when that tag is loggable.
     */
    public static void logSettings(JSONObject settings, String message) {
        boolean isLoggable;
        String settingsJson = settings.toString();
        String concat = message + settingsJson;
        isLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
        if (isLoggable) {
            Log.d("FirebaseCrashlytics", concat, null);
        }
    }

    /**
     * Returns null at each early exit: when CustomerListStateA8.matches(2, policy) is true, when
     * the callback has no stored JSON, or when the settings have expired and matches(3, policy) is
     * false. Otherwise it returns the parsed settings. Its collaborators come from the role-1
     * fields: statusView is the SearchCallback and settingsStore is the SettingsJsonParser.
     */
    public CachedSettings loadCachedSettings(int policy) {
        boolean isLoggable;
        CachedSettings loadedSettings;
        CachedSettings cachedSettings = null;
        try {

            isLoggable = CustomerListStateA8.matches(2, policy);
            if (isLoggable) {

                return cachedSettings;
            }
            JSONObject settingsData = ((SearchCallback) this.statusView).loadCachedSettings();
            if (settingsData == null) {
                isLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
                if (isLoggable) {
                    Log.d("FirebaseCrashlytics", "No cached settings data found.", null);
                }
                return cachedSettings;
            }
            loadedSettings = ((SettingsJsonParser) this.settingsStore).parse(settingsData);

            logSettings(settingsData, "Loaded cached settings: ");
            ((AreaListState) this.timeView).getClass();
            // The current time comes from the system clock, not from timeView; a null or wrongly
            // typed timeView still ends in the catch block with a null result.
            long currentTimeMillis = System.currentTimeMillis();
            // When matches(3, policy) is true, the age check is skipped and even expired settings
            // are returned.
            boolean isPolicyIgnoringAge = CustomerListStateA8.matches(3, policy);
            if (!isPolicyIgnoringAge) {

                long expiresAtTime = loadedSettings.expiresAtMillis;
                // The comparison is strict. With expiresAtMillis 1000 and a current time of 2000,
                // the settings count as expired and null is returned. An expiry equal to the
                // current time still counts as valid.
                boolean isExpired = expiresAtTime < currentTimeMillis;
                if (isExpired) {

                    isLoggable = Log.isLoggable("FirebaseCrashlytics", 2);
                    if (isLoggable) {
                        Log.v("FirebaseCrashlytics", "Cached settings have expired.", null);
                    }
                    return cachedSettings;
                }
            }
            // From here on a failure still hands back the loaded settings
            cachedSettings = loadedSettings;
            isLoggable = Log.isLoggable("FirebaseCrashlytics", 2);
            if (isLoggable) {
                Log.v("FirebaseCrashlytics", "Returning cached settings.", null);
            }
            return loadedSettings;
        } catch (Exception e) {
            // Any exception from the callback, the parser or the casts is logged at error level
            // rather than passed on to the caller.
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", e);
            return cachedSettings;
        }
    }

    /**
     * Reads the current value of the AtomicReference that the role-1 constructor stores in
     * settingsCache, seeded there with the result of ChamberInitEvent.create. It requires that
     * constructor, since the view roles keep a view in that field.
     */
    public CachedSettings getCachedSettings() {
        Object reference = this.settingsCache;
        Object value = ((AtomicReference) reference).get();
        return (CachedSettings) value;
    }

    @Override
    public View getView() {
        // Both branches return cardRoot cast to CardView whatever the type. This yields the bound
        // card for roles 0 and 3 and null for role 2, whose fields are never set.
        int currentType = this.type;
        switch (currentType) {
            default:
                Object root = this.cardRoot;
                return (CardView) root;
            case 0:
                root = this.cardRoot;
                return (CardView) root;
        }
    }

    /**
     * Stores the collaborators in the Object fields under unrelated names: context in cardRoot,
     * config in titleView, timeProvider in timeView, jsonParser in settingsStore, searchCallback
     * in statusView, collectionsLoaded in valueView and cityHandler in messageView.
     */
    public SettingsCardHolder(Context context, SettingsConfig config, AreaListState timeProvider, SettingsJsonParser jsonParser, SearchCallback searchCallback, CollectionsLoaded collectionsLoaded, CityHandler cityHandler) {
        this.type = 1;

        AtomicReference reference = new AtomicReference<Object>();
        this.settingsCache = reference;

        // The local is reused for a second reference, which holds a fresh TaskCompletionSource and
        // goes into settingsParser. settingsCache keeps the first reference, so the seed at the
        // end is written through the field, not the local.
        reference = new AtomicReference<Object>();

        TaskCompletionSource action = new TaskCompletionSource();
        reference.set(action);
        this.settingsParser = reference;
        this.cardRoot = context;
        this.titleView = config;
        this.timeView = timeProvider;
        this.settingsStore = jsonParser;
        this.statusView = searchCallback;
        this.valueView = collectionsLoaded;
        this.messageView = cityHandler;
        ((AtomicReference) this.settingsCache).set(ChamberInitEvent.create(timeProvider));
    }

    /**
     * Same card shape as role 0, but every child is a CustomTV and each one is stored in the field
     * of the same name.
     */
    public SettingsCardHolder(@NonNull CardView cardRoot, @NonNull CustomTV titleView, @NonNull CustomTV settingsStore, @NonNull CustomTV timeView, @NonNull CustomTV statusView, @NonNull CustomTV valueView, @NonNull CustomTV messageView, @NonNull CustomTV settingsCache, @NonNull CustomTV settingsParser) {
        this.type = 3;
        this.cardRoot = cardRoot;
        this.titleView = titleView;
        this.settingsStore = settingsStore;
        this.timeView = timeView;
        this.statusView = statusView;
        this.valueView = valueView;
        this.messageView = messageView;
        this.settingsCache = settingsCache;
        this.settingsParser = settingsParser;
    }

}
