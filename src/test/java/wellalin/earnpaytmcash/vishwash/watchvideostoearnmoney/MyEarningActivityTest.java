/*
 * Drives MyEarningActivity under Robolectric against a local GreenMail SMTP server. Each test
 * seeds the coin count in the EARNING_DATA preferences, builds the screen, fills both address
 * fields and clicks pay. It then checks the Toast, the server's inbox and the coin count shown.
 * The numbers show 25 coins to a dollar: 250 coins show as 10.0, 2500 as 100.0, and 2475 as 99.0,
 * which is below the $100 minimum.
 */
package wellalin.earnpaytmcash.vishwash.watchvideostoearnmoney;

import android.content.Context;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import jakarta.mail.internet.MimeMessage;
import wellalin.earnpaytmcash.vishwash.watchvideostoearnmoney.helper_class.Config;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyEarningActivityTest {

    /**
     * The port set in startMailServer, 3025, must be the one this server setup listens on, or
     * SendMail cannot reach it.
     */
    private final GreenMail greenMail = new GreenMail(ServerSetupTest.SMTP);

    @Before
    public void startMailServer() {
        // These must be set before any send, because SendMail reads them inside each
        // doInBackground.
        System.setProperty("mail.smtp.host", "127.0.0.1");
        System.setProperty("mail.smtp.port", "3025");
        System.setProperty("mail.smtp.ssl.enable", "false");
        // Registers the sender's account so the credentials from SendMail's Authenticator are
        // accepted.
        greenMail.setUser(Config.EMAIL_SENDER, Config.PASSWORD);
        greenMail.start();
    }

    @After
    public void stopMailServer() {
        // Frees the port for the next test's server.
        greenMail.stop();
    }

    private MyEarningActivity open(int coins) {
        // commit() writes synchronously, so the count is stored before the activity reads it
        // during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("EARNING_DATA", Context.MODE_PRIVATE)
                .edit().putInt("COIN_EARNED", coins).commit();
        return Robolectric.buildActivity(MyEarningActivity.class).setup().get();
    }

    private void requestPayment(MyEarningActivity screen, String address, String again) {
        screen.emailPhoneText.setText(address);
        screen.confEmailPhoneText.setText(again);
        screen.getPayButton.performClick();
    }

    /**
     * Polls for up to 200 × 50 ms, about 10 s. The mail goes out on a background thread, and its
     * Toast is posted to the main looper, which only idle() runs here. Returns null if no Toast
     * appears in time.
     */
    private String awaitToast() throws InterruptedException {
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showsCoinsAndDollars() {
        MyEarningActivity screen = open(250);
        assertEquals("250", screen.goldEarnedValTxt.getText().toString());
        // 250 / 25 = 10, shown as a double.
        assertEquals("10.0", screen.usdEarnedValTxt.getText().toString());
    }

    @Test
    public void paymentRequestIsMailedAndEarningsReset() throws Exception {
        // 2500 coins is exactly 100.0 dollars, the smallest amount that is sent.
        MyEarningActivity screen = open(2500);
        requestPayment(screen, "user@mail.example", "user@mail.example");
        assertEquals("Message Sent", awaitToast());
        MimeMessage[] mails = greenMail.getReceivedMessages();
        assertEquals(1, mails.length);
        // The mail goes to the activity's own recipient, not to the address typed in; that address
        // appears only in the body.
        assertEquals(screen.recipient, mails[0].getAllRecipients()[0].toString());
        assertEquals("Reedeem Payment", mails[0].getSubject());
        String body = GreenMailUtil.getBody(mails[0]);
        // The body must carry the details text, the coin count, the dollar amount and the typed
        // address.
        for (String part : new String[]{screen.getString(R.string.payment_details), "2500", "100.0", "user@mail.example"}) {
            assertTrue(part, body.contains(part));
        }
        // A successful send resets the shown coins to zero.
        assertEquals("0", screen.goldEarnedValTxt.getText().toString());
    }

    // The rules that guard a payment request

    @Test
    public void emptyFieldsGetTheirErrorsAndNothingIsSent() {
        // 2500 coins would pass the minimum, so only the empty fields can stop the request.
        MyEarningActivity screen = open(2500);
        requestPayment(screen, "", "");
        assertEquals(screen.getString(R.string.mobile_field), screen.emailPhoneText.getError().toString());
        assertEquals(screen.getString(R.string.mobile_field2), screen.confEmailPhoneText.getError().toString());
        assertEquals("2500", screen.goldEarnedValTxt.getText().toString());
    }

    @Test
    public void differentEntriesSendNothing() {
        MyEarningActivity screen = open(2500);
        requestPayment(screen, "user@mail.example", "other@mail.example");
        // No Toast at all: a mismatch is refused before both the minimum check and the send.
        assertNull(ShadowToast.getLatestToast());
        assertEquals("2500", screen.goldEarnedValTxt.getText().toString());
    }

    @Test
    public void underHundredDollarsShowsTheMinimumAndSendsNothing() {
        // 2475 / 25 = 99.0, just under 100. The minimum message is shown synchronously, so no
        // polling is needed.
        MyEarningActivity screen = open(2475);
        requestPayment(screen, "user@mail.example", "user@mail.example");
        assertEquals(screen.getString(R.string.min_earning_msg), ShadowToast.getTextOfLatestToast());
        assertEquals("2475", screen.goldEarnedValTxt.getText().toString());
    }

    @Test
    public void failedSendingIsToldAndKeepsTheEarnings() throws Exception {
        // With the server stopped, the connection fails and SendMail returns false.
        greenMail.stop();
        MyEarningActivity screen = open(2500);
        requestPayment(screen, "user@mail.example", "user@mail.example");
        assertEquals("Failed to send the message", awaitToast());
        assertEquals("2500", screen.goldEarnedValTxt.getText().toString());
        // Both the stored preference and the screen keep 2500 when sending fails.
        assertEquals(2500, screen.earning.getInt("COIN_EARNED", 0));
    }
}
