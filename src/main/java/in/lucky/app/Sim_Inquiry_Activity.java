/*
 * Shows dial codes and phone numbers for the operator named by the offer extra, plus the same two
 * ad slots as the detail screen. onCreate starts both ads and reads the key. It then builds a
 * six-row list for the matching key into the static offerModels and hands that same list to a new
 * Enquiry_Adapter. Tapping a row stores that row's model in the static pos, where other code can
 * read the last choice. Both fields belong to the class, not the instance, so every onCreate with
 * a matched key replaces the list.
 */
package in.lucky.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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

import java.util.ArrayList;

public class Sim_Inquiry_Activity extends AppCompatActivity {
    RecyclerView recyclerView;
    Enquiry_Adapter madapter;
    Button back;

    /**
     * Last tapped row model; null until a row is tapped, and it keeps its value after this
     * activity is destroyed.
     */
    public static OfferModel pos;

    private LinearLayout  adView,native_banner,banner;
    AdView adView1;
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim_inquiry);
        AdSettings.addTestDevice(getResources().getString(R.string.device_id));

        // Both wrappers must exist before the ad helpers run, since each helper hides its wrapper
        // immediately.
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


        // Key set by the inquiry button of Sim_Des_Activity; the comparisons below are exact and
        // case-sensitive, so only those nine keys build a list.
        String offer = getIntent().getStringExtra("offer");
        recyclerView = findViewById(R.id.recyclerView);
        // The divider is drawn between rows of the vertical list.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Declares that the list's own size does not depend on adapter content, letting
        // RecyclerView skip re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Every branch builds six rows in one order: recharge code, main balance, message balance,
        // data balance, own number, customer care. A row index therefore means the same field for
        // every operator. Each model pairs a label with the text shown for it.
        if (offer.equals("airtel")) {

            offerModels = new ArrayList<>();
            offerModels.add(new OfferModel("How To Recharge : ", "*120*(16 digits code)#"));
            offerModels.add(new OfferModel("Main Balance Enquiry : ", "*123#"));
            offerModels.add(new OfferModel("Message Balance Enquiry : ", "*555#"));
            offerModels.add(new OfferModel("Net Balance Enquiry : ", "*123*10#/*123*11#"));
            offerModels.add(new OfferModel("How to Know your number : ", "*121*9#"));
            offerModels.add(new OfferModel("Customer care number : ", "121"));
            // The adapter receives the very list stored in offerModels, so the positions it
            // reports index that list directly.
            madapter = new Enquiry_Adapter(this, offerModels);
            recyclerView.setAdapter(madapter);

        } else if (offer.equals("aircel")) {
            // Builds the same six rows as the first branch.
            offerModels = new ArrayList<>();
            offerModels.add(new OfferModel("How To Recharge : ", "*120*(16 digits code)#"));
            offerModels.add(new OfferModel("Main Balance Enquiry : ", "*123#"));
            offerModels.add(new OfferModel("Message Balance Enquiry : ", "*555#"));
            offerModels.add(new OfferModel("Net Balance Enquiry : ", "*123*10#/*123*11#"));
            offerModels.add(new OfferModel("How to Know your number : ", "*121*9#"));
            offerModels.add(new OfferModel("Customer care number : ", "121"));
            madapter = new Enquiry_Adapter(this, offerModels);
            recyclerView.setAdapter(madapter);

        } else if (offer.equals("idea")) {
            offerModels = new ArrayList<>();
            offerModels.add(new OfferModel("How To Recharge : ", "*124*(16 digits code)#"));
            offerModels.add(new OfferModel("Main Balance Enquiry : ", "*125#"));
            offerModels.add(new OfferModel("Message Balance Enquiry : ", "*111*5#and*111*12#"));
            offerModels.add(new OfferModel("Net Balance Enquiry : ", "*123*1#"));
            offerModels.add(new OfferModel("How to Know your number : ", "*1#"));
            offerModels.add(new OfferModel("Customer care number : ", "121 or 198"));
            madapter = new Enquiry_Adapter(this, offerModels);
            recyclerView.setAdapter(madapter);

        } else if (offer.equals("vodafone")) {
            offerModels = new ArrayList<>();
            offerModels.add(new OfferModel("How To Recharge : ", "*124*(16 digits code)#"));
            offerModels.add(new OfferModel("Main Balance Enquiry : ", "*111#"));
            offerModels.add(new OfferModel("Message Balance Enquiry : ", "*167*3#"));
            offerModels.add(new OfferModel("Net Balance Enquiry : ", "*125#"));
            offerModels.add(new OfferModel("How to Know your number : ", "*1#"));
            offerModels.add(new OfferModel("Customer care number : ", "12345"));
            madapter = new Enquiry_Adapter(this, offerModels);
            recyclerView.setAdapter(madapter);

        } else if (offer.equals("telenor/uninor")) {
            offerModels = new ArrayList<>();
            offerModels.add(new OfferModel("How To Recharge : ", "*140*(16 digits code)#"));
            offerModels.add(new OfferModel("Main Balance Enquiry : ", "*145# or *146#"));
            offerModels.add(new OfferModel("Message Balance Enquiry : ", "*142#"));
            offerModels.add(new OfferModel("Net Balance Enquiry : ", "*111*6# or *111*6*2#"));
            offerModels.add(new OfferModel("How to Know your number : ", "*777*0#"));
            offerModels.add(new OfferModel("Customer care number : ", "121 or 9885098850"));
            madapter = new Enquiry_Adapter(this, offerModels);
            recyclerView.setAdapter(madapter);

        } else if (offer.equals("tata docomo")) {
            offerModels = new ArrayList<>();
            offerModels.add(new OfferModel("How To Recharge : ", "*222*3*(16 digits code)#"));
            offerModels.add(new OfferModel("Main Balance Enquiry : ", "*222*2#"));
            offerModels.add(new OfferModel("Message Balance Enquiry : ", "*222*2#"));
            offerModels.add(new OfferModel("Net Balance Enquiry : ", "*123#"));
            offerModels.add(new OfferModel("How to Know your number : ", "*1#"));
            offerModels.add(new OfferModel("Customer care number : ", "121 or 9059090590"));
            madapter = new Enquiry_Adapter(this, offerModels);
            recyclerView.setAdapter(madapter);

        } else if (offer.equals("jio")) {
            offerModels = new ArrayList<>();
            // Labels here carry no trailing " : ", unlike the other branches, so they display
            // without that separator.
            offerModels.add(new OfferModel("How To Recharge", "*135*2*(16 digits code)#"));
            offerModels.add(new OfferModel("Main Balance Enquiry", "*111#"));
            offerModels.add(new OfferModel("Message Balance Enquiry", "*111*1#"));
            offerModels.add(new OfferModel("Net Balance Enquiry", "*123*1#"));
            offerModels.add(new OfferModel("How to Know your number", "*580#"));
            offerModels.add(new OfferModel("Customer care number", "121"));
            madapter = new Enquiry_Adapter(this, offerModels);
            recyclerView.setAdapter(madapter);

        } else if (offer.equals("bsnl")) {
            offerModels = new ArrayList<>();
            offerModels.add(new OfferModel("How To Recharge : ", "*123*(16 digits code)#"));
            offerModels.add(new OfferModel("Main Balance Enquiry : ", "*123#"));
            offerModels.add(new OfferModel("Message Balance Enquiry : ", "*112# then press 3"));
            offerModels.add(new OfferModel("Net Balance Enquiry : ", "*112# then press 2"));
            offerModels.add(new OfferModel("How to Know your number : ", "*1#"));
            offerModels.add(new OfferModel("Customer care number : ", "1503"));
            madapter = new Enquiry_Adapter(this, offerModels);
            recyclerView.setAdapter(madapter);

        } else if (offer.equals("videocon")) {
            offerModels = new ArrayList<>();
            // Unlike the other recharge rows, this one shows the digit placeholder in angle
            // brackets and offers a call as an alternative.
            offerModels.add(new OfferModel("How To Recharge : ","*123*2*<16 digit number># or Call 1232"));
            offerModels.add(new OfferModel("Main Balance Enquiry : ", "*123#"));
            offerModels.add(new OfferModel("Message Balance Enquiry : ", "*141*9#"));
            offerModels.add(new OfferModel("Net Balance Enquiry : ","*123#"));
            offerModels.add(new OfferModel("How to Know your number : ", "*1# or *1"));
            offerModels.add(new OfferModel("Customer care number :", "*121"));
            madapter = new Enquiry_Adapter(this, offerModels);
            recyclerView.setAdapter(madapter);

        }

        // Set after setAdapter in each matched branch. The listener resolves a position against
        // offerModels, the same list the adapter shows. For example, position 2 gives the message
        // balance row of the chosen operator.
        madapter.setOnItemClickListener(new Enquiry_Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                pos = offerModels.get(position);

            }
        });

    }
    @Override
    protected void onDestroy() {
        // Releases both ad objects created in onCreate before the framework finishes its own
        // teardown.
        adView1.destroy();
        nativeBannerAd.destroy();
        super.onDestroy();
    }

    /**
     * Creates a 50 dp banner from the placement id, attaches it to banner_container and hides the
     * separate banner wrapper. onAdLoaded shows the wrapper again; on failure the wrapper stays
     * hidden and a long toast shows the library's error message.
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
                Toast.makeText(Sim_Inquiry_Activity.this, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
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

        // The listener goes on before loadAd so no callback from this request is missed.
        adView1.setAdListener(adListener);

        // Request an ad
        adView1.loadAd();

    }

    /**
     * Creates the native banner and hides its wrapper until a matching ad loads. onError is empty,
     * so a failed load just leaves the wrapper hidden.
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
                // Ignores a callback for any ad other than the one held in the field, so only the
                // current ad is rendered.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;

                }
                native_banner.setVisibility(View.VISIBLE);


                // Render the Native Banner Ad
                View adView = NativeBannerAdView.render(Sim_Inquiry_Activity.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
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

    /**
     * Rows built by the last onCreate whose key matched, indexed by the positions the row click
     * listener receives.
     */
    public static ArrayList<OfferModel> offerModels;
}
