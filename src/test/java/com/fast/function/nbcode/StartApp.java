/*
 * Drives the app without a device from a single test method. start boots the stub server, opens
 * the first screen, then replays each tap entry in order. After each step, show follows every
 * activity started along the way, and print walks the view tree of the one left in front. The
 * field front carries that activity between steps, so each tap looks up its view in the screen the
 * previous step left up. Output is plain text: a line per tap, the screen's class name, its
 * visible texts, inputs, images and pages, then any toast and open dialog.
 */
package com.fast.function.nbcode;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start (see README): Robolectric, the host here, launches the manifest's launcher
 * activity, or the screen named by -Dscreen, with the stub server up; taps the views whose ids
 * -Dtap lists (id=text types the text); and after each step prints the activity in front and what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Set only by show, which start calls before the first tap, so every tap has a screen to
     * search.
     */
    private Activity front;

    @Test
    public void start() throws Exception {
        TestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        // An empty value falls back to the manifest's launcher intent; any other name is resolved
        // by screenClass.
        String screen = System.getProperty("screen", "");
        Intent intent = screen.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, screenClass(screen));
        show(intent);
        // Splitting an empty property gives one empty string, and empty entries between commas
        // come out the same way; the isEmpty check skips both.
        for (String tap : System.getProperty("tap", "").split(",")) {
            if (!tap.isEmpty()) {
                // The limit of 2 keeps any further '=' in the typed text, so "name=a=b" types
                // "a=b".
                String[] idAndText = tap.split("=", 2);
                // The entry's name is looked up as an id resource of the app package, and the view
                // is searched in the screen currently in front.
                View view = front.findViewById(app.getResources().getIdentifier(idAndText[0], "id", app.getPackageName()));
                // With a text part the view is filled in as a TextView; without one it is clicked.
                if (idAndText.length > 1) {
                    ((TextView) view).setText(idAndText[1]);
                } else {
                    view.performClick();
                }
                System.out.println("-- " + tap);
                // A tap may start a new screen, and show follows it. Given null, show keeps the
                // current screen and prints it again.
                show(shadowOf(front).getNextStartedActivity());
            }
        }
        TestSupport.stopServer();
    }

    /**
     * Tries the name as a class in the base package first, such as "MainActivity". Otherwise it
     * assumes the activity subpackage, such as "OpenActivity".
     */
    private static String screenClass(String name) {
        try {
            return Class.forName("com.fast.function.nbcode." + name).getName();
        } catch (ClassNotFoundException e) {
            return "com.fast.function.nbcode.activity." + name;
        }
    }

    /**
     * Starts the activity the app asked for, if any, and every one it starts in turn, as the
     * system would; then prints the one in front.
     */
    private void show(Intent intent) throws Exception {
        // Runs queued main-looper work first, so a start request posted by a click is recorded
        // before getNextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle();
        while (intent != null) {
            // setup drives the new activity through create, start and resume and makes it visible,
            // as a real launch would.
            front = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Loops because a screen may start another right away; the last one in the chain is
            // the one the user would see.
            intent = shadowOf(front).getNextStartedActivity();
        }
        System.out.println("== " + front.getClass().getSimpleName());
        print(front.getWindow().getDecorView());
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
            // Clearing the toast keeps the next step from printing it again.
            ShadowToast.reset();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked, and only while it is still showing, so a dismissed
        // one is not printed.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
    }

    private void print(View view) {
        // A view that is hidden or has no on-screen area is skipped together with its whole
        // subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Views without an id get an empty label.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        // EditText is a TextView, so it must be checked first to print its text together with its
        // hint.
        if (view instanceof EditText) {
            System.out.println("[输入框 " + id + "] " + ((EditText) view).getText() + " (" + ((EditText) view).getHint() + ")");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ImageView) {
            System.out.println("[图片 " + id + "]");
        } else if (view instanceof WebView) {
            System.out.println("[网页 " + ((WebView) view).getUrl() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
