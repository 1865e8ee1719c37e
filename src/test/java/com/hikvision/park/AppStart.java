/*
 * Drives a first launch under Robolectric from the splash screen through the agreement dialog and
 * prints what each screen shows. The system property agree decides which button is tapped.
 * Declining must finish the splash activity. Accepting must start GuideActivity and MainActivity
 * together and store the server's privacy-policy version. ServerRule provides a running local
 * server and a fresh session, and idleUntil steps the main looper until the dialog or the started
 * intents appear. shown finds a fragment that already has a view, and the print helpers walk a
 * view tree collecting the non-empty text of visible TextViews.
 */
package com.hikvision.park;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hikvision.common.util.SPUtils;
import com.hikvision.park.common.dialog.AgreementDialog;
import com.hikvision.park.guide.GuideActivity;
import com.hikvision.park.main.MainActivity;
import com.hikvision.park.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * The README's start command: {@code mvn -B -q test -Dtest=AppStart} (add {@code -Dagree=false}
 * to decline). A first launch on a fresh data dir, with the server stand-in running: prints the
 * agreement dialog, answers it and prints the screen the app ends on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void firstLaunchAsksForTheAgreementThenOpensMainWithTheGuide() {
        // Any value other than the exact string false, an unset property included, means agree, so
        // a run without the flag accepts.
        boolean agree = !"false".equals(System.getProperty("agree"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog appears only after the server answers, so the looper is stepped until a
        // matching fragment has a view; requireView on the next line would throw before that.
        ServerRule.idleUntil(() -> shown(splash, AgreementDialog.class) != null);
        AgreementDialog dialog = shown(splash, AgreementDialog.class);
        print("AgreementDialog", dialog.requireView());

        dialog.requireView().findViewById(agree ? R.id.agree_btn : R.id.disagree_btn).performClick();
        if (!agree) {
            assertTrue(splash.isFinishing());
            System.out.println("[start] declined: SplashActivity finished, the app is closed");
            return;
        }
        // started together by startActivities (Robolectric hands them back last first)
        ServerRule.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent guide = shadowOf(splash).getNextStartedActivity();
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // the server's privacy-policy version is the one accepted
        assertEquals(2, SPUtils.get(splash, "PRIVACY_POLICY_VERSION", 0));
        // Each activity is built from its captured intent, so it receives the same extras the
        // splash screen passed.
        print("MainActivity", Robolectric.buildActivity(MainActivity.class, main).setup().get());
        print("GuideActivity (on top, the screen it ends on)",
                Robolectric.buildActivity(GuideActivity.class, guide).setup().get());
    }

    /** The shown fragment of that type, or null. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A fragment that is added but has no view yet is skipped, so this returns null until
            // the dialog's view exists; the first match in the manager's list wins.
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static void print(String screen, Activity activity) {
        print(screen, activity.getWindow().getDecorView());
    }

    private static void print(String screen, View view) {
        StringBuilder texts = new StringBuilder();
        collectTexts(view, texts);
        System.out.println("[start] " + screen + ":" + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A hidden view hides its whole subtree, so recursion stops here; INVISIBLE counts as
        // hidden as well as GONE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped so the output lists only readable labels, each in brackets, in
        // depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
