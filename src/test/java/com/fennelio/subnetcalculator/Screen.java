/*
 * Helpers that start an activity through the package's launcher intent and drive it like a user:
 * set a text field, pick a spinner item, click a button, and report the dialogs the click opened
 * and chosen views' texts.
 */
package com.fennelio.subnetcalculator;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Starts a screen from its launcher entry, as Android does, and drives it as a user would. */
final class Screen {
    static <T extends Activity> T start(Class<T> screen) {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Only activities declared as launchers are found; any other screen ends in the error
        // below.
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(launcher, 0)) {
            if (info.activityInfo.name.equals(screen.getName())) {
                Intent intent = new Intent(launcher).setClassName(app, info.activityInfo.name);
                // setup takes the activity through create, start and resume, so its views exist
                // before press touches them.
                return Robolectric.buildActivity(screen, intent).setup().get();
            }
        }
        throw new AssertionError(screen.getName() + " has no launcher entry");
    }

    /** Types the address, chooses the prefix, presses the button; returns the dialog titles shown. */
    static List<String> press(Activity screen, int field, String address, int spinner, String prefix,
            int button) {
        ((EditText) screen.findViewById(field)).setText(address);
        Spinner sp = screen.findViewById(spinner);
        int item = 0;
        // Items are matched by label, so prefix is the shown text such as "24" or the "CIDR"
        // placeholder; fail throws, ending the loop when none matches.
        while (!sp.getItemAtPosition(item).toString().equals(prefix)) {
            if (++item == sp.getCount()) {
                fail(prefix + " is not in the spinner");
            }
        }
        sp.setSelection(item);
        shadowOf(Looper.getMainLooper()).idle();
        // Shown dialogs accumulate across presses, so this count marks where this press's dialogs
        // begin.
        int shown = ShadowDialog.getShownDialogs().size();
        screen.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs().subList(shown, ShadowDialog.getShownDialogs().size())) {
            // Every dialog opened is cast to AlertDialog; its title is what tests compare.
            titles.add(shadowOf((AlertDialog) dialog).getTitle().toString());
        }
        return titles;
    }

    static List<String> texts(Activity screen, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            // Texts come back in the order the ids were given.
            texts.add(((TextView) screen.findViewById(id)).getText().toString());
        }
        return texts;
    }
}
