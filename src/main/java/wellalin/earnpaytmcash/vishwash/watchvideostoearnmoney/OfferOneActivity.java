/*
 * Lets the user watch a rewarded video to earn coins, alongside an interstitial, a banner and a
 * native express ad. onCreate registers this activity as the rewarded ad's listener and starts a
 * load; startVideo shows it when ready. Each completed reward adds 5 to COIN_EARNED in the
 * EARNING_DATA preferences that MyEarningActivity reads, and closing the video triggers the next
 * load. The lifecycle overrides pass pause, resume and destroy on to the rewarded ad.
 */
package wellalin.earnpaytmcash.vishwash.watchvideostoearnmoney;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class OfferOneActivity extends Activity implements RewardedVideoAdListener {


    private RewardedVideoAd mAd;
    SharedPreferences sharedPreferences;
    private TextView textview;
    public int coins;
    Button button;
    TextView textView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_one);
        textView = findViewById(R.id.mtv);
        textView.setSelected(true);

        button = findViewById(R.id.btnstrt);
        // The listener is registered before the first load, so load callbacks reach this activity.
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();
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
        // Banner and native ad each get their own plain request, with no test device.
        AdView bottomAdView = findViewById(R.id.adView4);
        AdRequest bottomAdRequest = new AdRequest.Builder().build();
        bottomAdView.loadAd(bottomAdRequest);

        NativeExpressAdView ntv2 = findViewById(R.id.ntv2);
        AdRequest madRequest = new AdRequest.Builder()
                .build();
        ntv2.loadAd(madRequest);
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
     * Skips the request when an ad is already loaded, so the reload from onRewardedVideoAdClosed
     * never replaces a ready video.
     */
    private void loadRewardedVideoAd() {
        if (!mAd.isLoaded()) {
            mAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                    new AdRequest.Builder().build());

        }
    }

    //Starting Video
    public void startVideo(View view) {
        // The button flashes on every tap; when no video is loaded yet, nothing else happens.
        animate(button);
        if (mAd.isLoaded()) {
            mAd.show();
        }


    }

    public void animate(Button btn) {
        Animation animation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
        animation.setDuration(75); // duration - 75 ms
        animation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
        animation.setRepeatCount(3); // Repeat animation three times
        animation.setRepeatMode(Animation.REVERSE); // Reverse animation at the end so the button will fade back in
        btn.startAnimation(animation);
    }

    /**
     * The loaded, opened and started callbacks only show toasts and change no state.
     */
    @Override
    public void onRewardedVideoAdLoaded() {

        Toast.makeText(this, "Video id loaded", Toast.LENGTH_SHORT).show();


    }

    @Override
    public void onRewardedVideoAdOpened() {

        Toast.makeText(this, "VideoAd Opended", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onRewardedVideoStarted() {

        Toast.makeText(this, "Video Started", Toast.LENGTH_SHORT).show();


    }


    @Override
    public void onRewardedVideoAdClosed() {
        // Starts loading the next video right after one closes, so a later tap on the button has
        // one ready.
        loadRewardedVideoAd();
        Toast.makeText(this, "Video Closed", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onRewarded(RewardItem reward) {

        // Adds a fixed 5, ignoring the RewardItem amount: a stored 40 becomes 45. commit writes
        // synchronously, so MyEarningActivity reads the new total when opened next.
        int coin = 5;
        SharedPreferences earning = getSharedPreferences("EARNING_DATA", MODE_PRIVATE);
        coin += earning.getInt("COIN_EARNED", 0);
        SharedPreferences.Editor editor = earning.edit();
        editor.putInt("COIN_EARNED", coin);
        editor.commit();
        Toast.makeText(getApplication(), "You earned " + 5 + " points", Toast.LENGTH_LONG).show();


    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Toast.makeText(this, "Video Failed to Load ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        // Forwards the activity's resume, pause and destroy to the rewarded ad so it follows this
        // screen's lifecycle; destroy is the last call made on mAd.
        mAd.resume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        mAd.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mAd.destroy(this);
        super.onDestroy();
    }


}
