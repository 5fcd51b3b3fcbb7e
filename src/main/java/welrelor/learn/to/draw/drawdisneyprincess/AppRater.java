/*
 * Keeps a launch counter and a first-launch time in a private preference file and, once the
 * counter reaches fifteen, shows a dialog that cannot be dismissed by back press, offering to rate
 * the app in the store. maybeShowRatePrompt is the entry point. It passes its still-unsaved editor
 * to showRateDialog, whose Rate Now and No, Thanks listeners later store a flag that makes every
 * later call return at once.
 */
package welrelor.learn.to.draw.drawdisneyprincess;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

public class AppRater {

    // Counts launches and asks for a rating once enough launches have passed
    public static void maybeShowRatePrompt(final Context context) {
        final SharedPreferences p = context.getSharedPreferences("rate_app",
                Context.MODE_PRIVATE);
        // Once Rate Now or No, Thanks has stored this flag, the method returns before counting, so
        // launches stop being recorded.
        if (p.getBoolean("dontshowagain", false)) {
            return;
        }
        final SharedPreferences.Editor e = p.edit();
        // The count includes the current launch: the first call stores 1 and the fifteenth stores
        // 15, the first value to pass the threshold below. Later stores nothing, so every launch
        // after that shows the dialog again until a flag is set.
        long launch_count = p.getLong("launch_count", 0L) + 1;
        e.putLong("launch_count", launch_count);
        long date_launch = p.getLong("date_first_launch", 0L);
        // Zero means no start time has been stored yet, so the first call records the current
        // time.
        if (date_launch == 0L) {
            date_launch = System.currentTimeMillis();
            e.putLong("date_first_launch", date_launch);
        }
        // The time test only requires that now is not earlier than the recorded first launch, so
        // it adds no waiting period; it fails only if the clock has been set back.
        if (launch_count >= 15L)
            if (System.currentTimeMillis() >= date_launch) {
                showRateDialog(context, e);
            }
        // show does not block, so this runs right after the dialog appears and saves the counter
        // and time asynchronously; the listeners later reuse the same editor and write the flag
        // with commit.
        e.apply();
    }
    private static void showRateDialog(final Context activity,
                                       final SharedPreferences.Editor e) {
        AlertDialog.Builder ab = new AlertDialog.Builder(activity,R.style.CustomAlertDialog);
        ab.setMessage(
                       "If you enjoy using Draw Princess, please take a moment to rate the app. Thank you for your support!")
                .setTitle("Rate Draw Princess")
                .setIcon(activity.getApplicationInfo().icon)
                .setCancelable(false)

                .setPositiveButton("Rate Now",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                // Committed before the store link is tried, so the flag stays
                                // saved even when no app can open the link and the exception is
                                // ignored.
                                e.putBoolean("dontshowagain", true);
                                e.commit();
                                try {
                                    activity.startActivity(new Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=welrelor.learn.to.draw.drawdisneyprincess")));
                                } catch (ActivityNotFoundException ignored) {
                                }
                                dialog.dismiss();
                            }
                        })
                .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                })
                .setNegativeButton("No, Thanks",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                if (e != null) {
                                    e.putBoolean(
                                            "dontshowagain",
                                            true);
                                    e.commit();
                                }
                                dialog.dismiss();
                            }
                        });
        ab.create().show();
    }
}
