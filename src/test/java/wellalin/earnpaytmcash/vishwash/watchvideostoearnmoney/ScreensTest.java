/*
 * Checks MainActivity's buttons, the rate dialog it opens at start and the store link behind it.
 * It also checks the 400 ms delay before each home button starts its screen. The offer screens add
 * five coins per video, and the help screen shows its text. Time is advanced by hand through the
 * main looper so that posted work runs at known moments.
 */
package wellalin.earnpaytmcash.vishwash.watchvideostoearnmoney;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void homeOpensWithSixButtonsAndTheRateDialog() {
        MainActivity home = home();
        for (Button button : new Button[]{home.myearning, home.offer1, home.offer2, home.offer3, home.offer4, home.help}) {
            assertTrue(button.isShown());
        }
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        // The rate dialog is already showing once setup() returns.
        assertTrue(shadowOf(rate).getMessage().toString().contains("rate it"));
    }

    @Test
    public void rateNowOpensTheStorePage() {
        MainActivity home = home();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets posted work from the click run before the started intent is read.
        shadowOf(getMainLooper()).idle();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=" + home.getPackageName(), view.getDataString());
    }

    @Test
    public void eachHomeButtonOpensItsScreenAfter400ms() {
        MainActivity home = home();
        // offer3 and offer4 reuse OfferOneActivity and OfferTwoActivity.
        Object[][] targets = {{home.myearning, MyEarningActivity.class}, {home.offer1, OfferOneActivity.class},
                {home.offer2, OfferTwoActivity.class}, {home.offer3, OfferOneActivity.class},
                {home.offer4, OfferTwoActivity.class}, {home.help, HelpActivity.class}};
        for (Object[] target : targets) {
            ((View) target[0]).performClick();
            // At 399 ms nothing has started, and at 400 ms the screen has, so the delay is exactly
            // 400 ms. getNextStartedActivity consumes the intent, so each pass sees only its own.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(399));
            assertNull(shadowOf(home).getNextStartedActivity());
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
            assertEquals(((Class<?>) target[1]).getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Seeds 10 coins, then expects 15 and 20. This build's RewardedVideoAd calls onRewarded inside
     * show(), so the count changes before performClick returns.
     */
    private void earnsFiveCoinsPerClick(Class<? extends Activity> offer, int startButton) {
        SharedPreferences earning = RuntimeEnvironment.getApplication()
                .getSharedPreferences("EARNING_DATA", Context.MODE_PRIVATE);
        earning.edit().putInt("COIN_EARNED", 10).commit();
        Activity screen = Robolectric.buildActivity(offer).setup().get();
        screen.findViewById(startButton).performClick();
        assertEquals(15, earning.getInt("COIN_EARNED", 0));
        screen.findViewById(startButton).performClick();
        assertEquals(20, earning.getInt("COIN_EARNED", 0));
    }

    @Test
    public void offerOneVideoEarnsFiveCoins() {
        earnsFiveCoinsPerClick(OfferOneActivity.class, R.id.btnstrt);
    }

    @Test
    public void offerTwoVideoEarnsFiveCoins() {
        earnsFiveCoinsPerClick(OfferTwoActivity.class, R.id.btnstrt1);
    }

    @Test
    public void helpOpensWithItsText() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // Depends on the layout: the first child of the content root, then that child's first
        // child, must be the TextView.
        ViewGroup page = (ViewGroup) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
        String text = ((TextView) page.getChildAt(0)).getText().toString();
        assertTrue(text.contains("5 coins") && text.contains("$0.04") && text.contains("$100"));
    }
}
