/*
 * Shows a fixed list of mobile carrier entries in a RecyclerView, with ad placements, and puts an
 * interstitial ad between a tapped row and Sim_Des_Activity. onCreate builds the list of
 * Sim_Card_Model entries, hands it to Sim_Info_Adapter, and starts a native banner load and a
 * banner load; each container stays hidden until its ad arrives. A tap stores the chosen model in
 * the static field position, shows a progress dialog and calls ShowinterstialAd. The next screen
 * opens when that interstitial is dismissed or fails to load, and onDestroy releases the ad
 * objects.
 */
package in.lucky.app;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import java.util.ArrayList;

public class Sim_card_Info_Activity extends AppCompatActivity {
    String TAG = Sim_card_Info_Activity.class.getSimpleName();

    public ArrayList<Sim_Card_Model> simCardModels;
    /**
     * Static, so the tapped model is reachable outside this instance; the Intent that opens
     * Sim_Des_Activity carries no extras, so this field is the only hand-off of the selection
     * shown here.
     */
    public static Sim_Card_Model position;
    RecyclerView recyclerView;
    Sim_Info_Adapter adapter;
    Button back;
    private InterstitialAd interstitialAd;
    /**
     * Created once in onCreate and reused by every tap: shown on the tap, then dismissed when the
     * interstitial loads or fails.
     */
    private ProgressDialog progressDoalog;
    AdView adView;
    private LinearLayout native_banner,banner;
    private NativeAdLayout nativeAdLayout;
    private NativeBannerAd nativeBannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simcard_info);

        native_banner = findViewById(R.id.native_banner);
        banner = findViewById(R.id.banner);
        // Both ad requests start before the list is built; each method hides its container first
        // and reveals it only from onAdLoaded.
        nativeBannerAd();
        bannerAd();

        progressDoalog = new ProgressDialog(Sim_card_Info_Activity.this);
        progressDoalog.setMessage("Ad is loading....");

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Lets RecyclerView skip re-measuring itself when items change, since the list fills the
        // layout rather than sizing to its content.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The add order fixes the row order, and the pos passed to onItemClick indexes into this
        // same list, so reordering here changes which model a row selects.
        simCardModels = new ArrayList<>();
        simCardModels.add(new Sim_Card_Model("Airtel", getString(R.string.description), "https://www.airtel.in/s/selfcare/", R.drawable.airtel));
        simCardModels.add(new Sim_Card_Model("Aircel", getString(R.string.description), "http://www.aircel.com/AircelWar/appmanager/aircel/tn", R.drawable.aircel));
        simCardModels.add(new Sim_Card_Model("Idea", getString(R.string.description), "https://www.ideacellular.com/business/corporate-postpaid/account-login", R.drawable.idea));
        simCardModels.add(new Sim_Card_Model("Vodafone", getString(R.string.description), "https://myvodafone.vodafone.in/CSSPortal/faces/oracle/webcenter/portalapp/pages/CSSLogin.jspx?authn_try_count=0&contextType=external&username=string&contextValue=%2Foam&password=sercure_string&challenge_url=https%3A%2F%2Fmyvodafone.vodafone.in%2FCSSPortal%2Ffaces%2Foracle%2Fwebcenter%2Fportalapp%2Fpages%2FCSSLogin.jspx&request_id=-4232269661264826442&OAM_REQ=&locale=en_GB&resource_url=https%253A%252F%252Fmyvodafone.vodafone.in%252FCSSPortal%252F&_afrLoop=60471171781217361", R.drawable.vodafone));
        simCardModels.add(new Sim_Card_Model("Uninor", getString(R.string.description), "https://connect.telenordigital.com/id/signin", R.drawable.telenor));
        simCardModels.add(new Sim_Card_Model("Tata Docomo", getString(R.string.description), "https://myaccount.tatatel.co.in:4448/myaccountgsm/", R.drawable.docomo));
        simCardModels.add(new Sim_Card_Model("Jio", getString(R.string.description), "https://www.jio.com/JioWebApp/index.html?root=login", R.drawable.jio));
        simCardModels.add(new Sim_Card_Model("Bsnl", getString(R.string.description), "https://portal2.bsnl.in/myportal/", R.drawable.bsnl));
        simCardModels.add(new Sim_Card_Model("Videocon", getString(R.string.description), "https://hotdeals360.com/top-picks/videocon-d2h-customer-care-number-1909133", R.drawable.videocon));
        adapter = new Sim_Info_Adapter(Sim_card_Info_Activity.this, simCardModels);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new Sim_Info_Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Stored before the ad flow starts, because navigation happens later in an ad
                // callback and must find the selection already set.
                position = simCardModels.get(pos);
                progressDoalog.show();
                ShowinterstialAd();
            }
        });
    }

    private void bannerAd() {
        adView = new AdView(this,
                getResources().getString(R.string.banner_placement_id),
                AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Hidden until onAdLoaded; if loading fails, onError only shows a toast with the error
        // message, so the banner area stays gone.
        banner.setVisibility(View.GONE);

        AdListener adListener = new AdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                Toast.makeText(Sim_card_Info_Activity.this, "Error: " + adError.getErrorMessage(),
                        Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                banner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {  }
        };
        // The listener is attached before loadAd so the load result is delivered to it.
        adView.setAdListener(adListener);

        // Request an ad
        adView.loadAd();
    }

    private void nativeBannerAd() {
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.native_banner_placement_id));
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        // Stays hidden if the load fails, because onError does nothing.
        native_banner.setVisibility(View.GONE);
        // Set a listener to get notified on changes or when the user interact with the ad.
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores a load callback for any ad other than the one now held in the field, for
                // example after the field was cleared or replaced.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    // Only render the ad this activity currently holds
                    return;
                }

                native_banner.setVisibility(View.VISIBLE);
                // Inflate Native Banner Ad into Container
                View adView = NativeBannerAdView.render(Sim_card_Info_Activity.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                nativeAdLayout.addView(adView);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Load an ad into the AdContainer
        nativeBannerAd.loadAd();

    }

    @Override
    protected void onDestroy() {
        // adView and nativeBannerAd are both assigned in onCreate, so they are non-null here;
        // interstitialAd exists only after the first tap, hence the null check.
        adView.destroy();
        nativeBannerAd.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation reuses back behaviour, and returning true marks the event handled.
        onBackPressed();
        return true;
    }

    /**
     * Builds a new interstitial on every tap and replaces the field, so each tap loads its own ad
     * and never reuses one that was already shown. The one it replaces is destroyed, so its
     * callbacks cannot open the next screen a second time.
     */
    public void ShowinterstialAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(Sim_card_Info_Activity.this, getResources().getString(R.string.interstitialAd_placement_id));
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
                // Dismissing the ad is the normal path to the next screen; the progress dialog was
                // already closed in onAdLoaded before the ad was shown.
                Intent intent = new Intent(getApplicationContext(), Sim_Des_Activity.class);
                startActivity(intent);

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                // A failed load still opens the next screen, so a tap never leaves the user stuck
                // behind the progress dialog; the dialog is closed here because onAdLoaded never
                // runs on this path.
                Intent intent = new Intent(getApplicationContext(), Sim_Des_Activity.class);
                startActivity(intent);
                if (progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                if (progressDoalog.isShowing()) {
                    // The dialog must be closed before show(), or it would remain over the screen
                    // once the ad is dismissed.
                    progressDoalog.dismiss();
                }
                // The ad is shown as soon as it is ready, so the wait the user sees is only the
                // load time.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });

        // The load runs asynchronously: this method returns at once, and showing the ad or
        // navigating happens only in the listener callbacks above.
        interstitialAd.loadAd();

    }

}
