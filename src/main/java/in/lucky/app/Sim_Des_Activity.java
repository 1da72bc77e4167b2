/*
 * Shows a detail screen for the operator picked on the previous screen, with two ad slots and
 * buttons to go back, open call details, or open the code list for that operator. onCreate looks
 * up both ad wrappers, starts both ad loads, then wires the buttons; each ad listener reveals its
 * wrapper only once its own ad arrives. The operator name is read once, from the static position
 * field of Sim_card_Info_Activity. The inquiry button turns that name into the lowercase offer key
 * that Sim_Inquiry_Activity matches. onDestroy releases both ad objects that onCreate created.
 */
package in.lucky.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class Sim_Des_Activity extends AppCompatActivity {
    Button back, btngetcalldetails, btnsiminquiry;
    /**
     * Operator display name copied in onCreate; the inquiry button compares it case-sensitively
     * against nine fixed names.
     */
    String value;
    TextView description;
    private LinearLayout adView,native_banner,banner;
    /**
     * Kept as fields so onDestroy can destroy them; both are assigned in onCreate before any
     * button is wired.
     */
    AdView adView1;
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim_description);

        // Registers the device id from resources with the ad library as a test device, before
        // either ad is requested.
        AdSettings.addTestDevice(getResources().getString(R.string.device_id));

        // Both wrappers must be found before the two ad helpers run, because each helper calls
        // setVisibility on its wrapper straight away.
        native_banner = findViewById(R.id.native_banner);
        banner = findViewById(R.id.banner);
        nativeBannerAd();
        bannerAd();

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Precondition: Sim_card_Info_Activity.position must already hold a model when this screen
        // opens, or getName has no object to run on.
        value = Sim_card_Info_Activity.position.getName();

        description = findViewById(R.id.description);

        btngetcalldetails = findViewById(R.id.btngetcalldetails);
        btngetcalldetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Sim_Des_Activity.this, Caller_Detail_Activity.class);
                startActivity(intent);
            }
        });

        btnsiminquiry = findViewById(R.id.btnsiminquiry);


        btnsiminquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every match opens the same screen and differs only in the offer extra. The key
                // is usually the name lowercased, but one entry maps to a slash-joined key. A name
                // outside the nine, or one differing only in letter case, matches nothing, and the
                // click does nothing.
                if (value.equals("Airtel")) {
                    Intent intent = new Intent(getApplicationContext(), Sim_Inquiry_Activity.class);
                    intent.putExtra("offer", "airtel");
                    startActivity(intent);
                } else if (value.equals("Aircel")) {
                    Intent intent = new Intent(getApplicationContext(), Sim_Inquiry_Activity.class);
                    intent.putExtra("offer", "aircel");
                    startActivity(intent);
                } else if (value.equals("Idea")) {
                    Intent intent = new Intent(getApplicationContext(), Sim_Inquiry_Activity.class);
                    intent.putExtra("offer", "idea");
                    startActivity(intent);
                } else if (value.equals("Vodafone")) {
                    Intent intent = new Intent(getApplicationContext(), Sim_Inquiry_Activity.class);
                    intent.putExtra("offer", "vodafone");
                    startActivity(intent);
                } else if (value.equals("Uninor")) {
                    Intent intent = new Intent(getApplicationContext(), Sim_Inquiry_Activity.class);
                    intent.putExtra("offer", "telenor/uninor");
                    startActivity(intent);
                } else if (value.equals("Tata Docomo")) {
                    Intent intent = new Intent(getApplicationContext(), Sim_Inquiry_Activity.class);
                    intent.putExtra("offer", "tata docomo");
                    startActivity(intent);
                } else if (value.equals("Jio")) {
                    Intent intent = new Intent(getApplicationContext(), Sim_Inquiry_Activity.class);
                    intent.putExtra("offer", "jio");
                    startActivity(intent);
                } else if (value.equals("Bsnl")) {
                    Intent intent = new Intent(getApplicationContext(), Sim_Inquiry_Activity.class);
                    intent.putExtra("offer", "bsnl");
                    startActivity(intent);
                } else if (value.equals("Videocon")) {
                    Intent intent = new Intent(getApplicationContext(), Sim_Inquiry_Activity.class);
                    intent.putExtra("offer", "videocon");
                    startActivity(intent);
                }
            }
        });

    }
    @Override
    protected void onDestroy() {
        // Both ad objects were created in onCreate; they are destroyed before the framework
        // finishes its own teardown.
        adView1.destroy();
        nativeBannerAd.destroy();
        super.onDestroy();
    }

    /**
     * Creates a 50 dp banner from the placement id in resources and attaches it to
     * banner_container. It then hides the separate banner wrapper and starts loading. Only
     * onAdLoaded shows the wrapper again, so a failed load leaves the slot hidden and shows a long
     * toast with the library's error message.
     */
    private void bannerAd(){

        adView1 = new AdView(this, getResources().getString(R.string.banner_placement_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView1);

        banner.setVisibility(View.GONE);

        AdListener adListener = new AdListener()
        {
            @Override
            public void onError(Ad ad, AdError adError) {
                Toast.makeText(Sim_Des_Activity.this, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                banner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

        };

        // The listener is attached before loadAd so no callback from this request is missed.
        adView1.setAdListener(adListener);

        // Request an ad
        adView1.loadAd();

    }

    /**
     * Creates the native banner from its placement id and hides its wrapper until a matching ad
     * loads. onError is empty, so on failure the wrapper simply stays hidden.
     */
    private void nativeBannerAd(){
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.native_banner_placement_id));

        nativeAdLayout = findViewById(R.id.native_banner_ad_container);

        native_banner.setVisibility(View.GONE);


        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Drops a callback for any ad other than the one held in the field, including
                // after the field becomes null, so only the current ad is rendered.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                native_banner.setVisibility(View.VISIBLE);


                // Render the Native Banner Ad
                View adView = NativeBannerAdView.render(Sim_Des_Activity.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                // Each accepted load appends one 100 dp rendered view; the container is not
                // cleared first.
                nativeAdLayout.addView(adView);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        nativeBannerAd.setAdListener(nativeAdListener);

        // Request an ad
        nativeBannerAd.loadAd();

    }
}
