/*
 * Shows the splash layout, sets up a shared remote config once, starts a fetch, and after a
 * one-second delay sends the user to login or home. onCreate reads defaults from an XML resource
 * into the config kept in ConfigHolder, then chains a fetch with UpdateChecker attached. onCreate
 * and onResume both cancel and re-post the delayedNavigation runnable on the main-thread handler,
 * so at most one is pending. onResume first runs a chain of root checks; if any of them fires, it
 * cancels navigation and shows a blocking dialog instead. navigateToNextScreen acts only when
 * resumed and canNavigate are both true, and it forwards the launching intent's extras to the next
 * screen.
 */
package com.mall.onegalleface;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.base.BaseActivity;
import app.model.member.UserModel;
import app.storage.UserStore;
import app.splash.DelayedNavigator;
import app.splash.ExitClickListener;
import app.splash.SplashUpdateObserver;
import app.update.check.ConfigHolder;
import app.update.check.UpdateChecker;
import com.mall.onegalleface.view.home.HomeActivity;
import com.mall.user.view.LoginActivity;
import com.onegalleface.ogf.R;
import com.scottyab.rootbeer.RootBeerNative;

import e.g.b.d0.e_2;
import e.g.b.d0.l_2;
import e.g.b.d0.o_2;
import e.g.b.d0.q.k_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

public final class SplashScreenActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Together with canNavigate, this gates navigateToNextScreen; while either flag is false, a
     * call does nothing.
     */
    public boolean resumed;

    /**
     * Bound to the main looper in the constructor, so the posted navigation runs on the UI thread;
     * onStop and the rooted branch remove it from this handler.
     */
    public Handler handler;

    /**
     * Starts true in the constructor and is the second gate checked by navigateToNextScreen.
     */
    public boolean canNavigate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        MyApplication app = MyApplication.instance;
        ConfigHolder configHolder = ConfigHolder.INSTANCE;
        // The observer is tied to this activity's lifecycle; the rooted branch in onResume removes
        // it so its callbacks stop once the error dialog is up.
        ConfigHolder.updateLiveData.observe(this, new SplashUpdateObserver(this));

        // The config is built only once per process and kept statically in ConfigHolder; later
        // launches skip straight to the fetch below.
        if (ConfigHolder.remoteConfig == null) {
            e.g.b.d firebaseApp = e.g.b.d.c();
            firebaseApp.a();
            e.g.b.d0.g remoteConfig = firebaseApp.d_4.a(o_2.class).c();

            // Apply the default config settings
            l_2.b settingsBuilder = new l_2.b();
            l_2 configSettings = new l_2(settingsBuilder, null);
            e.g.a.c.c.a.c(remoteConfig.c, new e_2(remoteConfig, configSettings));

            // Read the default values from the defaults XML resource
            Context context = remoteConfig.a_4;
            // Parsed key/value pairs; a later entry with the same key overwrites the earlier one.
            HashMap<String, String> defaults = new HashMap<>();
            try {
                Resources resources = context.getResources();
                if (resources == null) {
                    Log.e("FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying to set defaults from an XML.");
                } else {
                    XmlResourceParser xml = resources.getXml(R.xml.default_remote_config);
                    int eventType = xml.getEventType();
                    String tagName = null;
                    String key = null;
                    String value = null;
                    // 1 = END_DOCUMENT, 2 = START_TAG, 3 = END_TAG, 4 = TEXT
                    for (; eventType != 1; eventType = xml.next()) {
                        if (eventType == 2) {
                            tagName = xml.getName();
                        } else if (eventType == 3) {
                            if (xml.getName().equals("entry")) {
                                if (key != null && value != null) {
                                    defaults.put(key, value);
                                } else {
                                    Log.w("FirebaseRemoteConfig",
                                            "An entry in the defaults XML has an invalid key and/or value tag.");
                                }
                                // Reset after each entry so a missing tag in the next entry cannot
                                // reuse a stale key or value.
                                key = null;
                                value = null;
                            }
                            // Clearing the name at every end tag means text between elements is
                            // not assigned to the tag that just closed.
                            tagName = null;
                        } else if (eventType == 4 && tagName != null) {
                            int tagIndex = -1;
                            // The hash comparison is only a prefilter and equals still decides, so
                            // tagIndex ends as 0 for key, 1 for value and -1 for any other tag,
                            // which is logged.
                            int hashCode = tagName.hashCode();
                            if (hashCode != 106079) {
                                if (hashCode == 111972721 && tagName.equals("value")) {
                                    tagIndex = 1;
                                }
                            } else if (tagName.equals("key")) {
                                tagIndex = 0;
                            }
                            if (tagIndex != 0) {
                                if (tagIndex != 1) {
                                    Log.w("FirebaseRemoteConfig",
                                            "Encountered an unexpected tag while parsing the defaults XML.");
                                } else {
                                    value = xml.getText();
                                }
                            } else {
                                key = xml.getText();
                            }
                        }
                    }
                }
            } catch (XmlPullParserException | IOException e1) {
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e1);
            }
            // The labelled block lets the JSONException path skip handing the container on, while
            // still reaching the assignment of remoteConfig below.
            defaultsBlock:
            {
                e.g.b.d0.q.f defaultsContainer;
                try {
                    Date defaultTime = e.g.b.d0.q.f.f;
                    new JSONObject();
                    Date fetchTime = e.g.b.d0.q.f.f;
                    JSONArray emptyArray = new JSONArray();
                    JSONObject emptyObject = new JSONObject();
                    // The defaults map becomes the configs object; the fetch time and the two
                    // empty JSON values complete the container.
                    JSONObject configs = new JSONObject(defaults);
                    defaultsContainer = new e.g.b.d0.q.f(configs, fetchTime, emptyArray, emptyObject);
                } catch (JSONException e1) {
                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e1);
                    e.g.a.c.c.a.y(null);
                    break defaultsBlock;
                }
                remoteConfig.f.c(defaultsContainer).p(e.g.b.d0.f.a_4);
            }
            // Stored even when the defaults failed to parse, so the fetch below still runs.
            ConfigHolder.remoteConfig = remoteConfig;
        }

        e.g.b.d0.g currentConfig = ConfigHolder.remoteConfig;
        if (currentConfig != null) {
            // Fetch and activate using the stored minimum fetch interval
            k_2 fetchHandler = currentConfig.g;
            // The interval is read from a saved setting under this key and falls back to k_2.i
            // when nothing is saved.
            long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", k_2.i);
            e.g.a.c.k.h_2 fetchTask = fetchHandler.e_4.b()
                    .i(fetchHandler.c, new e.g.b.d0.q.g(fetchHandler, minimumFetchInterval))
                    .p(e.g.b.d0.d.a_4)
                    .q(currentConfig.c, new e.g.b.d0.b(currentConfig));
            // The listener is attached only when the chain produced a task; UpdateChecker receives
            // this activity.
            if (fetchTask != null) {
                fetchTask.b(new UpdateChecker(this));
            }
        }

        // Cancelling before re-posting keeps only one delayed navigation queued; it fires about
        // 1000 ms later unless onStop or the rooted branch removes it.
        this.handler.removeCallbacks(this.delayedNavigation);
        this.handler.postDelayed(this.delayedNavigation, 1000L);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each detector below runs only when every earlier one found nothing: management apps,
        // dangerous apps, the su binary, risky properties, writable system mounts, a test-keys
        // build tag, which su, the native su probe, and the magisk binary. Any hit falls through
        // to isRooted = true; only a run with no hits reaches the break that sets it to false.
        com.scottyab.rootbeer.RootBeer rootBeer = new com.scottyab.rootbeer.RootBeer(this);
        ArrayList rootPackages = new ArrayList<>();
        rootPackages.addAll(Arrays.asList(com.scottyab.rootbeer.Const.knownRootAppsPackages));
        boolean isRooted;
        rootCheck:
        {
            if (!rootBeer.detectRootManagementApps()) {
                ArrayList dangerousPackages = new ArrayList<>();
                dangerousPackages.addAll(Arrays.asList(com.scottyab.rootbeer.Const.knownDangerousAppsPackages));
                if (!rootBeer.detectPotentiallyDangerousApps() && !rootBeer.checkForBinary("su")) {
                    // Look for system properties that only rooted or debug builds have
                    HashMap<String, String> dangerousProps = new HashMap<>();
                    dangerousProps.put("ro.debuggable", "1");
                    dangerousProps.put("ro.secure", "0");
                    String[] props;
                    Process propsProcess = null;
                    try {
                        propsProcess = Runtime.getRuntime().exec("getprop");
                        InputStream inputStream = propsProcess.getInputStream();
                        if (inputStream != null) {
                            Scanner propsScanner = new Scanner(inputStream);
                            try {
                                // The \A delimiter makes next() return the whole output as one
                                // token, which is then split into lines; empty output throws
                                // NoSuchElementException, which is caught below and leaves props
                                // null.
                                props = propsScanner.useDelimiter("\\A").next().split("\n");
                            } finally {
                                propsScanner.close();
                            }
                        } else {
                            props = null;
                        }
                    } catch (IOException | NoSuchElementException e1) {
                        e1.printStackTrace();
                        props = null;
                    } finally {
                        // The process is destroyed whether or not reading succeeded.
                        if (propsProcess != null) {
                            propsProcess.destroy();
                        }
                    }
                    boolean foundDangerousProps = false;
                    if (props != null) {
                        for (String line : props) {
                            for (String key : dangerousProps.keySet()) {
                                // Matching is by substring: a line such as [ro.secure]: [0]
                                // contains both the key and [0], so it counts; a line with the key
                                // but another bracketed value does not.
                                if (line.contains(key)) {
                                    String badValue = "[" + dangerousProps.get(key) + "]";
                                    if (line.contains(badValue)) {
                                        com.scottyab.rootbeer.util.QLog.v(key + " = " + badValue + " detected!");
                                        foundDangerousProps = true;
                                    }
                                }
                            }
                        }
                    }
                    if (!foundDangerousProps) {
                        // Look for system paths that are mounted writable
                        String[] mounts;
                        Process mountProcess = null;
                        try {
                            mountProcess = Runtime.getRuntime().exec("mount");
                            InputStream inputStream = mountProcess.getInputStream();
                            if (inputStream != null) {
                                Scanner mountScanner = new Scanner(inputStream);
                                try {
                                    mounts = mountScanner.useDelimiter("\\A").next().split("\n");
                                } finally {
                                    mountScanner.close();
                                }
                            } else {
                                mounts = null;
                            }
                        } catch (IOException | NoSuchElementException e1) {
                            e1.printStackTrace();
                            mounts = null;
                        } finally {
                            if (mountProcess != null) {
                                mountProcess.destroy();
                            }
                        }
                        boolean foundRwPaths = false;
                        if (mounts != null) {
                            for (String line : mounts) {
                                // Lines are split on single spaces, with field 1 taken as the
                                // mount point and field 3 as the options. Example: dev /system
                                // ext4 rw,seclabel 0 0 gives /system and rw,seclabel, which counts
                                // only if /system is among the listed paths. Lines with fewer than
                                // four fields are logged and skipped.
                                String[] parts = line.split(" ");
                                if (parts.length < 4) {
                                    com.scottyab.rootbeer.util.QLog.e("Error formatting mount line: " + line);
                                } else {
                                    String mountPoint = parts[1];
                                    String mountOptions = parts[3];
                                    for (String path : com.scottyab.rootbeer.Const.pathsThatShouldNotBeWritable) {
                                        if (mountPoint.equalsIgnoreCase(path)) {
                                            String[] options = mountOptions.split(",");
                                            for (String option : options) {
                                                if (option.equalsIgnoreCase("rw")) {
                                                    com.scottyab.rootbeer.util.QLog.v(path + " path is mounted with rw permissions! " + line);
                                                    foundRwPaths = true;
                                                    // The break leaves only the option loop; the
                                                    // remaining paths and lines are still scanned, which
                                                    // can only add more log lines.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (!foundRwPaths) {
                            String buildTags = Build.TAGS;
                            // A build tag containing test-keys counts as rooted without any
                            // further checks.
                            if (!(buildTags != null && buildTags.contains("test-keys"))) {
                                Process process = null;
                                boolean suExists;
                                suCheck:
                                {
                                    try {
                                        process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                                        InputStream inputStream = process.getInputStream();
                                        InputStreamReader reader = new InputStreamReader(inputStream);
                                        // Any line of output from which su means the binary was
                                        // found on the path; no output means it was not.
                                        suExists = new BufferedReader(reader).readLine() != null;
                                    } catch (Throwable t) {
                                        if (process != null) {
                                            process.destroy();
                                        }
                                        // A failure to run the command counts as not found, and
                                        // the break skips the destroy call after the try because
                                        // the catch has already done it.
                                        suExists = false;
                                        break suCheck;
                                    }
                                    process.destroy();
                                }
                                if (!suExists) {
                                    String[] suPaths = com.scottyab.rootbeer.Const.suPaths;
                                    boolean nativeLoaded = new RootBeerNative().wasNativeLibraryLoaded();
                                    boolean nativeRootFound;
                                    if (!nativeLoaded) {
                                        com.scottyab.rootbeer.util.QLog.e("We could not load the native library to test for root");
                                        nativeRootFound = false;
                                    } else {
                                        int length = suPaths.length;
                                        String[] suBinaries = new String[length];
                                        for (int i = 0; i < length; i++) {
                                            // Each prefix gets su appended, so a prefix such as
                                            // /a/b/ becomes /a/b/su; a native result above zero
                                            // counts as root.
                                            suBinaries[i] = suPaths[i] + "su";
                                        }
                                        RootBeerNative rootBeerNative = new RootBeerNative();
                                        try {
                                            rootBeerNative.setLogDebugMessages(true);
                                            nativeRootFound = rootBeerNative.checkForRoot(suBinaries) > 0;
                                        } catch (UnsatisfiedLinkError e1) {
                                            // A missing native method is treated as no root found
                                            // instead of crashing onResume.
                                            nativeRootFound = false;
                                        }
                                    }
                                    // Only when this last check also finds nothing does isRooted
                                    // become false; the break jumps past the assignment to true.
                                    if (!nativeRootFound && !rootBeer.checkForBinary("magisk")) {
                                        isRooted = false;
                                        break rootCheck;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            isRooted = true;
        }

        if (isRooted) {
            // On a rooted device, the pending navigation and the update observer are both removed.
            // The dialog cannot be cancelled, so back presses and outside taps cannot dismiss it;
            // only its OK button acts, through ExitClickListener.
            this.handler.removeCallbacks(this.delayedNavigation);
            ConfigHolder.updateLiveData.removeObservers(this);
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder((Context) this);
            builder.setTitle(this.getString(R.string.app_name) + " " + this.getString(R.string.error_rooted_device));
            builder.setCancelable(false);
            builder.setPositiveButton(android.R.string.ok, new ExitClickListener(this));
            builder.create().show();
        } else {
            // Re-posting here restarts the one-second delay each time the activity comes back
            // after onStop.
            this.handler.removeCallbacks(this.delayedNavigation);
            this.handler.postDelayed(this.delayedNavigation, 1000L);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing the runnable keeps navigation from firing while the activity is not visible;
        // onResume schedules it again.
        this.handler.removeCallbacks(this.delayedNavigation);
    }

    public final void navigateToNextScreen() {
        if (this.resumed && this.canNavigate) {
            // Extras from the launching intent, such as the data pairs MyFcmListenerService puts
            // on its notification intent, are passed to whichever screen is chosen.
            Bundle extras = this.getIntent().getExtras();

            Intent intent = new Intent(this, LoginActivity.class);
            boolean isLogin = UserStore.isLoggedIn(this);
            UserModel userModel = UserStore.getUser(this);
            // Login is the default. A logged-in user goes home only when no profile update is
            // pending (LoginActivity reads that flag as a migrated member) and no external sign-up
            // is left to complete (getOAuths);
            // otherwise the stored user is cleared. Not logged in goes home.
            // Logged in without a stored user clears the store and goes to login.
            if (isLogin && userModel != null) {
                if (!userModel.isUpdateProfile() && !userModel.getOAuths()) {
                    intent = new Intent(this, HomeActivity.class);
                } else {
                    UserStore.clearUser(this);
                }
            } else if (!isLogin || userModel != null) {
                intent = new Intent(this, HomeActivity.class);
            } else {
                UserStore.clearUser(this);
            }
            if (extras != null) {
                intent.putExtras(extras);
            }
            this.startActivity(intent);
            // finish removes the splash from the back stack, and the fade pair replaces the
            // default transition for this switch.
            this.finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public SplashScreenActivity() {
        this.handler = new Handler(Looper.getMainLooper());
        // Allocated but never used
        new LinkedHashMap<>();
        this.canNavigate = true;
        // The runnable is created once and reused, so removeCallbacks can match it in every
        // lifecycle method.
        Runnable runnable = new DelayedNavigator(this);
        this.delayedNavigation = runnable;
    }

    public final Runnable delayedNavigation;


}
