package com.torberex.menu.translation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.torberex.menu.translation.app.MenuTranslationApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import domain.UpdateCurrentDomainUseCase;
import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a device would: Robolectric creates the manifest's Application, the backend stand-in runs on
 * localhost, and the launcher activity is started from the manifest's launcher intent.
 */
public final class AppHarness {
    private AppHarness() {}

    /**
     * The one setting that points the app at the backend: its current domain, set the way the Application sets
     * it (stored, and held in memory), after the Application is created and before the first request.
     */
    public static void pointAppAt(String domain) {
        MenuTranslationApplication app = (MenuTranslationApplication) RuntimeEnvironment.getApplication();
        app.updateCurrentDomainUseCase.run(new UpdateCurrentDomainUseCase.Params(domain));
        kotlin.reflect.q_2.Z = domain;
    }

    /** Starts the activity the manifest names as launcher, with the launcher intent, on a device with a camera. */
    @SuppressWarnings("unchecked")
    public static ActivityController<? extends FragmentActivity> launch() throws ClassNotFoundException {
        StandInCamera.install();
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends FragmentActivity> launcher =
                (Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    /** Runs the main looper and lets background work (requests to the stand-in) go on until the condition holds. */
    public static boolean waitFor(Duration timeout, BooleanSupplier condition) {
        long end = System.nanoTime() + timeout.toNanos();
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    public static NavController navController(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return ((NavHostFragment) host).getNavController();
    }

    public static boolean isAt(FragmentActivity activity, int destinationId) {
        NavController nav = navController(activity);
        return nav.getCurrentDestination() != null && nav.getCurrentDestination().getId() == destinationId;
    }

    /** The texts a person sees: every shown TextView of the window, top to bottom in tree order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Clicks the shown view whose text is the given one, in the activity or its latest dialog. */
    public static boolean clickText(Activity activity, String text) {
        View found = findShown(activity, text);
        return found != null && found.performClick();
    }

    public static boolean showsText(Activity activity, String text) {
        return findShown(activity, text) != null;
    }

    /** The shown view with this id, in the latest dialog (if showing) or else the activity. */
    public static View shownView(Activity activity, int id) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View found = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        return found != null ? found : activity.findViewById(id);
    }

    /** The shown view whose text is the given one, in the latest dialog (if showing) or else the activity. */
    public static View findShown(Activity activity, String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View found = dialog != null && dialog.isShowing() && dialog.getWindow() != null
                ? findText(dialog.getWindow().getDecorView(), text) : null;
        return found != null ? found : findText(activity.getWindow().getDecorView(), text);
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of this type under root, shown or not. */
    public static <T extends View> T findView(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findView(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = 1080, height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Starts the backend stand-in and points Facebook's SDK at its Graph stand-in: the SDK's Facebook domain, as the app's domain is set. */
    public static BackendServer startServer() throws IOException {
        BackendServer server = BackendServer.start();
        com.facebook.FacebookSdk.setFacebookDomain(server.graphDomain());
        return server;
    }

    /** Signs the user in as a stored session would: a new session on the stand-in, its cookie in the app's jar. */
    public static void signIn(BackendServer server, server.Store.User user) {
        String session = server.store().createSession(user.id);
        new com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor(RuntimeEnvironment.getApplication())
                .saveAll(java.util.Collections.singletonList(okhttp3.Cookie.parse(okhttp3.HttpUrl.get(server.url()),
                        server.store().sessionCookieName() + "=" + session + "; Path=/")));
    }

    /** Picks the row showing the given text in a shown list (AdapterView or RecyclerView), in the latest dialog or the activity. */
    public static boolean clickListRow(Activity activity, String text) {
        View found = findShown(activity, text);
        for (View row = found; row != null && row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                return list.performItemClick(row, position, list.getItemIdAtPosition(position));
            }
            if (row.getParent() instanceof androidx.recyclerview.widget.RecyclerView) return row.performClick();
        }
        return false;
    }

    /** Clicks the nearest view holding the shown text (itself or an ancestor) that has a click listener. */
    public static boolean clickTextHolder(Activity activity, String text) {
        View found = findShown(activity, text);
        for (View v = found; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) return v.performClick();
        }
        return false;
    }
}
