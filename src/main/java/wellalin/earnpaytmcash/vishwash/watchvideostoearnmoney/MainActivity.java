/*
 * Runs the home screen: it requests an interstitial and shows it once loaded, loads a bottom
 * banner, and opens a dialog asking the user to rate the app in the store. Each menu button routes
 * through onStart, which flashes the button with animate and then, through delay, opens another
 * screen 400 ms later. The integer passed to delay picks the target screen, so the codes in
 * onStart and in delay's switch must stay in step.
 */
package wellalin.earnpaytmcash.vishwash.watchvideostoearnmoney;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    /**
     * Menu buttons looked up in onCreate; onStart animates them by reference, so they must be set
     * before any click arrives.
     */
    Button myearning, offer1, offer2, offer3, offer4, help;
    TextView textView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        textView = findViewById(R.id.text1);
        // A TextView with marquee ellipsizing scrolls only while selected, so this lets text1
        // scroll.
        textView.setSelected(true);

        myearning = findViewById(R.id.myearning);
        offer1 = findViewById(R.id.offer1);
        offer2 = findViewById(R.id.offer2);
        offer3 = findViewById(R.id.offer3);
        offer4 = findViewById(R.id.offer4);
        help = findViewById(R.id.help);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        requestNewInterstitial();
        mInterstitialAd.show();
        // onAdLoaded fires once the asynchronous load ends, and displayInterstitial shows the ad
        // only if isLoaded is true.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
        AdView bottomAdView = findViewById(R.id.adView);
        AdRequest bottomAdRequest = new AdRequest.Builder().build();
        bottomAdView.loadAd(bottomAdRequest);


        // Any exception while building or showing the rate dialog is caught and dropped, so
        // onCreate still completes.
        try {
            AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
            // set the message to display
            alertbox.setMessage("If you enjoy using this app , Would you mind taking a moment to rate it?  It won't take more than a minute. \n\nTHANKS FOR YOUR SUPPORT!");

            // set a positive/yes button and create a listener
            alertbox.setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {

                // open the store page when the button is clicked
                public void onClick(DialogInterface arg0, int arg1) {
                    // startActivity throws if no app handles the market: URI; that failure is
                    // caught here and the dialog just closes.
                    try {
                        Intent details = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=wellalin.earnpaytmcash.vishwash.watchvideostoearnmoney"));
                        details.setData(Uri.parse("market://details?id=wellalin.earnpaytmcash.vishwash.watchvideostoearnmoney"));
                        startActivity(details);
                    } catch (Exception e) {
                    }
                }
            });

            // set a negative/no button and create a listener
            alertbox.setNegativeButton("Not Now", new DialogInterface.OnClickListener() {

                // Does nothing; pressing a dialog button already dismisses the dialog.
                public void onClick(DialogInterface arg0, int arg1) {
                }
            });

            // display box
            alertbox.show();
        } catch (Exception e) {
        }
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
     * A click handler taking a View, not the no-argument lifecycle onStart, so the activity
     * lifecycle never calls it. Codes: myearning 1, help 3, offer1 and offer3 both 2
     * (OfferOneActivity), offer2 and offer4 both 4 (OfferTwoActivity). An id not listed matches no
     * case and nothing happens.
     */
    public void onStart(View v) {
        switch (v.getId()) {
            case R.id.myearning:
                animate(myearning);
                delay(400, 1);
                break;
            case R.id.offer1:
                animate(offer1);
                delay(400, 2);
                break;

            case R.id.offer2:
                animate(offer2);
                delay(400, 4);
                break;

            case R.id.offer3:
                animate(offer3);
                delay(400, 2);
                break;

            case R.id.offer4:
                animate(offer4);
                delay(400, 4);
                break;

            case R.id.help:
                animate(help);
                delay(400, 3);

                break;
        }
    }

    /**
     * Flashes a button: a 75 ms fade from full to zero alpha, repeated 3 more times with REVERSE,
     * so it runs out, in, out, in over 300 ms and ends visible, before delay's 400 ms timer opens
     * the next screen.
     */
    public void animate(Button btn) {
        Animation animation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
        animation.setDuration(75); // duration - 75 ms
        animation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
        animation.setRepeatCount(3); // Repeat animation three times
        animation.setRepeatMode(Animation.REVERSE); // Reverse animation at the end so the button will fade back in
        btn.startAnimation(animation);
    }

    /**
     * Same fade, but each pass lasts time ms and the repeats never end, so the button keeps
     * blinking until its animation is cleared or replaced.
     */
    public void animateinfinite(Button btn, int time) {
        Animation animation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
        animation.setDuration(time); // duration in milliseconds
        animation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
        animation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
        animation.setRepeatMode(Animation.REVERSE); // Reverse animation at the end so the button will fade back in
        btn.startAnimation(animation);
    }

    /**
     * Posts one Runnable to a Handler on the calling thread, run after time ms; func chooses the
     * activity to start, and any value other than 1 to 4 starts nothing. The Intent uses the
     * application context but is started through this activity.
     */
    public void delay(int time, int func) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                switch (func) {
                    case 1: {
                        startActivity(new Intent(getApplicationContext(), MyEarningActivity.class));
                    }
                    break;

                    case 2: {
                        startActivity(new Intent(getApplicationContext(), OfferOneActivity.class));
                    }
                    break;

                    case 3: {
                        startActivity(new Intent(getApplicationContext(), HelpActivity.class));
                    }
                    break;
                    case 4: {
                        startActivity(new Intent(getApplicationContext(), OfferTwoActivity.class));
                    }
                    break;
                    default:
                        break;
                }

            }
        }, time);

    }

}
