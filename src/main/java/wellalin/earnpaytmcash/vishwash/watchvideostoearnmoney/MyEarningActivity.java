/*
 * Shows the stored coin total and a derived amount, and sends a payout request by email.
 * setEarning reads COIN_EARNED from the EARNING_DATA preferences, which the offer screens add to.
 * Tapping getPayButton runs checkValidation, then checkMinimumEarning, which reads the amount back
 * from its TextView and, at 100.0 or more, calls sendEmail. When SendMail reports success,
 * reSetEarning zeroes both the stored coins and the displayed values. The screen also loads an
 * interstitial, a banner and a native express ad.
 */
package wellalin.earnpaytmcash.vishwash.watchvideostoearnmoney;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import wellalin.earnpaytmcash.vishwash.watchvideostoearnmoney.helper_class.SendMail;

public class MyEarningActivity extends Activity implements View.OnClickListener {

    TextView goldEarnedLblText, goldEarnedValTxt, usdEarnedLblText, usdEarnedValTxt;
    EditText emailPhoneText, confEmailPhoneText;
    Button getPayButton;

    String user = "payments@mail.example";          // Your Email
    String pass = "YOUR_EMAIL_PASSWORD";               // Your Email Password
    /**
     * Address the payout message goes to; it is the only one of these fields passed to SendMail,
     * together with the local subject in sendEmail.
     */
    String recipient = "payments@mail.example";    // Recipient Email
    String subject = "Payment details";
    String body = "Earning data";
    private AdView topAddView;
    private AdView bottomAdView;

    TextView titleText;
    /**
     * Opened once in onCreate; it must be set before setEarning or reSetEarning runs.
     */
    SharedPreferences earning;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_earning);

        earning = getSharedPreferences("EARNING_DATA", MODE_PRIVATE);

        goldEarnedLblText = findViewById(R.id.goldEarnedLblText);
        goldEarnedValTxt = findViewById(R.id.goldEarnedValTxt);
        usdEarnedLblText = findViewById(R.id.usdEarnedLblText);
        usdEarnedValTxt = findViewById(R.id.usdEarnedValTxt);
        emailPhoneText = findViewById(R.id.emailPhoneText);
        confEmailPhoneText = findViewById(R.id.confEmailPhoneText);
        getPayButton = findViewById(R.id.getPayButton);
        setEarning();
        getPayButton.setOnClickListener(this);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        requestNewInterstitial();
        mInterstitialAd.show();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

        AdView bottomAdView = findViewById(R.id.adView3);
        AdRequest bottomAdRequest = new AdRequest.Builder().build();
        bottomAdView.loadAd(bottomAdRequest);

        NativeExpressAdView ntv3 = findViewById(R.id.ntv3);
        AdRequest madRequest = new AdRequest.Builder()
                .build();
        ntv3.loadAd(madRequest);

    }


    public void displayInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_DEVICE_HASH")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * The amount is coins times 0.04, cast to float before display: 25 coins show 1.0 and 2500
     * coins show 100.0.
     */
    void setEarning() {
        int coin = earning.getInt("COIN_EARNED", 0);
        goldEarnedValTxt.setText("" + coin);
        usdEarnedValTxt.setText("" + (float) (coin * .04));
    }

    /**
     * commit writes synchronously, so the zero is stored before the labels change; both labels are
     * set by hand instead of calling setEarning.
     */
    void reSetEarning() {
        SharedPreferences.Editor editor = earning.edit();
        editor.putInt("COIN_EARNED", 0);
        editor.commit();
        goldEarnedValTxt.setText("0");
        usdEarnedValTxt.setText("" + 0);
    }

    void checkMinimumEarning() {

        // Parses the label text, not the stored coins, so the check depends on setEarning having
        // run; at the 0.04 rate it takes 2500 coins to reach 100.0.
        if (Double.parseDouble(usdEarnedValTxt.getText().toString()) >= 100.0) {
            sendEmail();
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.min_earning_msg), Toast.LENGTH_LONG).show();
            AnimationWhenRequiredField(getPayButton);
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.getPayButton: {
                // Validation runs first, so the amount is checked only when both entries are
                // present and match.
                if (checkValidation()) {
                    checkMinimumEarning();

                }
            }
            break;


        }
    }


    /**
     * Checks both fields independently, so each empty one gets its own error and shake. The
     * entries must then match ignoring case: 'A@b' and 'a@B' pass, while any difference only makes
     * the result false.
     */
    boolean checkValidation() {
        boolean ret = true;
        if (emailPhoneText.getText().toString().length() == 0) {
            emailPhoneText.setError(getResources().getString(R.string.mobile_field));
            ret = false;
            AnimationWhenRequiredField(emailPhoneText);
        }
        if (confEmailPhoneText.getText().toString().length() == 0) {
            confEmailPhoneText.setError(getResources().getString(R.string.mobile_field2));
            ret = false;
            AnimationWhenRequiredField(confEmailPhoneText);
        }

        if (!emailPhoneText.getText().toString().equalsIgnoreCase(confEmailPhoneText.getText().toString()))
            ret = false;


        return ret;
    }

    private void sendEmail() {
        //Getting content for email
        String subject = "Reedeem Payment";
        String payment_details_title = getResources().getString(R.string.payment_details);
        String gold_earn = getResources().getString(R.string.gold_earned) + " = " + goldEarnedValTxt.getText();
        String dollar_earn = getResources().getString(R.string.usd) + " = " + usdEarnedValTxt.getText();
        String message = getResources().getString(R.string.please_send_payment) + " : " + emailPhoneText.getText();

        // Four lines: title, coin count, amount and the contact entered, each value taken from
        // what the screen currently shows.
        String finalMsg = payment_details_title
                + "\n"
                + gold_earn
                + "\n"
                + dollar_earn
                + "\n"
                + message;
        //Creating SendMail object
        SendMail sm = new SendMail(this, recipient, subject, finalMsg) {
            // Overrides the completion hook so coins are reset only when sent is true; on a failed
            // send the total stays as it was.
            @Override
            protected void onPostExecute(Boolean sent) {
                super.onPostExecute(sent);
                if (sent) reSetEarning();
            }
        };
        //Executing sendmail to send email; the earnings are reset once it is sent

        sm.execute();
    }


    //animation when required field
    private void AnimationWhenRequiredField(View view) {
        // Shakes the view with shake_animation and vibrates for 500 ms to flag the field or
        // button.
        view.startAnimation(AnimationUtils.loadAnimation(getApplication(), R.anim.shake_animation));
        //vibrator
        Vibrator vibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(500);
    }

}
