/*
 * Shows the help layout with three kinds of ad: an interstitial that is requested on creation and
 * shown from its load callback, a bottom banner and a native express ad. No state is shared with
 * other screens.
 */
package wellalin.earnpaytmcash.vishwash.watchvideostoearnmoney;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class HelpActivity extends Activity {

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        requestNewInterstitial();
        mInterstitialAd.show();
        // The listener is attached after loadAd, and its onAdLoaded shows the interstitial through
        // displayInterstitial once the load finishes.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
        AdView bottomAdView = findViewById(R.id.adView1);
        AdRequest bottomAdRequest = new AdRequest.Builder().build();
        bottomAdView.loadAd(bottomAdRequest);

        NativeExpressAdView ntv4 = findViewById(R.id.ntv4);
        AdRequest madRequest = new AdRequest.Builder()
                .build();
        ntv4.loadAd(madRequest);

    }

    /**
     * Shows the interstitial only when it has finished loading; otherwise the call does nothing.
     */
    public void displayInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Builds the interstitial request, marking one device as a test device, and starts the load.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_DEVICE_HASH")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
}
