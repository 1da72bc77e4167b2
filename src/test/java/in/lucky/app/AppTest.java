/*
 * Starts the app's activities under Robolectric and checks each screen's data, the taps that lead
 * from one screen to the next, and the ad failure every screen shows. Screens pass the chosen
 * operator and USSD row through static fields, so tests that start a screen directly set
 * Sim_card_Info_Activity.position first. Every start idles the main looper, which runs the onError
 * callbacks the ad classes post from loadAd, so dialogs, toasts and follow-on starts can be
 * checked right after.
 */
package in.lucky.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs, driven through its screens as the manifest joins them. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Must match the message the ad classes pass to onError; the screens show it after "Error: ".
     */
    private static final String NO_AD = "No ad could be had: there is no ad network here";
    /**
     * Index of the fifth row of the operator list, used where one operator stands for all; its key
     * is "telenor/uninor".
     */
    private static final int UNINOR = 4;

    /**
     * setup() runs create, start and resume, then idling runs what the screen posted, including
     * the ad errors, so callers see the screen after its ads failed.
     */
    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the screen that the last started intent names. */
    private Activity next() throws Exception {
        // Takes the intent off the application's queue of started activities, so a second call
        // opens a different screen, and it throws if nothing was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Taps a row of the operator list and returns the operator screen that opens. */
    private Sim_Des_Activity openOperator(int row) throws Exception {
        Sim_card_Info_Activity list = start(Sim_card_Info_Activity.class, null);
        RecyclerView recyclerView = list.findViewById(R.id.recyclerView);
        // Needs the row to have a holder from layout; a row off screen gives null here and the
        // test fails with an exception.
        recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The idle above lets the ad error run, which is what starts the operator screen.
        return (Sim_Des_Activity) next();
    }

    @Test
    public void listShowsTheNineOperatorsInOrderWithTheirImages() {
        Sim_card_Info_Activity list = start(Sim_card_Info_Activity.class, null);
        RecyclerView recyclerView = list.findViewById(R.id.recyclerView);
        Sim_Info_Adapter adapter = (Sim_Info_Adapter) recyclerView.getAdapter();
        String[] names = {"Airtel", "Aircel", "Idea", "Vodafone", "Uninor", "Tata Docomo", "Jio", "Bsnl", "Videocon"};
        int[] images = {R.drawable.airtel, R.drawable.aircel, R.drawable.idea, R.drawable.vodafone,
                R.drawable.telenor, R.drawable.docomo, R.drawable.jio, R.drawable.bsnl, R.drawable.videocon};

        assertEquals(9, adapter.getItemCount());
        for (int row = 0; row < names.length; row++) {
            assertEquals(names[row], list.simCardModels.get(row).getName());
            // Binding a fresh holder per row checks all nine rows, including any the list did not
            // lay out.
            Sim_Info_Adapter.MyViewHolder holder = adapter.createViewHolder(recyclerView, 0);
            adapter.bindViewHolder(holder, row);
            // The shadow keeps the resource id the drawable was loaded from, so images are
            // compared by resource.
            assertEquals(images[row], shadowOf(holder.simimg.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tapOnARowKeepsItShowsTheDialogAndOpensItsScreenOnceTheAdFails() {
        Sim_card_Info_Activity list = start(Sim_card_Info_Activity.class, null);
        RecyclerView recyclerView = list.findViewById(R.id.recyclerView);

        recyclerView.findViewHolderForAdapterPosition(UNINOR).itemView.performClick();

        // The tap stores the tapped model itself in the static field that later screens read, so
        // identity is checked, not equal fields.
        assertSame(list.simCardModels.get(UNINOR), Sim_card_Info_Activity.position);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Ad is loading....", shadowOf(dialog).getMessage().toString());

        // Until the looper idles no screen has been started; the posted ad error runs here and
        // leads to the start and the dialog closing.
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(Sim_Des_Activity.class.getName(), opened.getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void operatorScreenOpensTheUssdCodesForItsKeyAndBackClosesIt() throws Exception {
        Sim_Des_Activity operator = openOperator(UNINOR);

        operator.findViewById(R.id.btnsiminquiry).performClick();
        Intent inquiry = shadowOf(operator).getNextStartedActivity();
        assertEquals(Sim_Inquiry_Activity.class.getName(), inquiry.getComponent().getClassName());
        // The extra carries a lower-case key, not the shown name, and the USSD screen picks its
        // rows by it.
        assertEquals("telenor/uninor", inquiry.getStringExtra("offer"));

        operator.findViewById(R.id.back).performClick();
        assertTrue(operator.isFinishing());
    }

    @Test
    public void getCallDetailsShowsTheChosenOperatorsAccountPage() throws Exception {
        Sim_Des_Activity operator = openOperator(UNINOR);

        operator.findViewById(R.id.btngetcalldetails).performClick();
        Activity details = next();

        assertTrue(details instanceof Caller_Detail_Activity);
        WebView webView = details.findViewById(R.id.webView);
        // The account page screen loads the url of the model in the static field, here the fifth
        // operator's.
        assertEquals("https://connect.telenordigital.com/id/signin", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void ussdScreenListsTheKeysSixRowsAndKeepsTheTappedOne() {
        Intent intent = new Intent().putExtra("offer", "tata docomo");
        Sim_Inquiry_Activity inquiry = start(Sim_Inquiry_Activity.class, intent);
        RecyclerView recyclerView = inquiry.findViewById(R.id.recyclerView);
        Enquiry_Adapter adapter = (Enquiry_Adapter) recyclerView.getAdapter();
        // Rows in order, title then code; titles keep their trailing " : " and the last row is the
        // helpline.
        String[][] rows = {
                {"How To Recharge : ", "*222*3*(16 digits code)#"},
                {"Main Balance Enquiry : ", "*222*2#"},
                {"Message Balance Enquiry : ", "*222*2#"},
                {"Net Balance Enquiry : ", "*123#"},
                {"How to Know your number : ", "*1#"},
                {"Customer care number : ", "121 or 9059090590"}};

        assertEquals(rows.length, adapter.getItemCount());
        for (int row = 0; row < rows.length; row++) {
            Enquiry_Adapter.MyViewHolder holder = adapter.createViewHolder(recyclerView, 0);
            adapter.bindViewHolder(holder, row);
            assertEquals(rows[row][0], holder.title.getText().toString());
            assertEquals(rows[row][1], holder.code.getText().toString());
        }

        // Tapping stores the model from the static list into the static pos, so the same object
        // must come back.
        recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertSame(Sim_Inquiry_Activity.offerModels.get(2), Sim_Inquiry_Activity.pos);

        inquiry.findViewById(R.id.back).performClick();
        assertTrue(inquiry.isFinishing());
    }

    @Test
    public void failedAdsShowTheErrorToastAndLeaveTheAdAreasHidden() {
        Sim_card_Info_Activity list = start(Sim_card_Info_Activity.class, null);
        assertAdsFailed(list);
        // The operator screen reads this field when it starts, and here it is started directly
        // with no tap to set it.
        Sim_card_Info_Activity.position = list.simCardModels.get(0);
        assertAdsFailed(start(Sim_Des_Activity.class, null));
        assertAdsFailed(start(Sim_Inquiry_Activity.class, new Intent().putExtra("offer", "airtel")));
    }

    private void assertAdsFailed(Activity screen) {
        // Each screen is expected to raise exactly one toast; reset clears the count so the next
        // screen starts from zero.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Error: " + NO_AD, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        assertEquals(View.GONE, screen.findViewById(R.id.banner).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.native_banner).getVisibility());
    }

    @Test
    public void everyOperatorReachesItsOwnSixUssdRows() {
        Sim_card_Info_Activity list = start(Sim_card_Info_Activity.class, null);
        String[] keys = {"airtel", "aircel", "idea", "vodafone", "telenor/uninor", "tata docomo", "jio", "bsnl", "videocon"};
        // The code of the sixth row (index 5) for each key, in list order, e.g. "121 or 198" for
        // the third operator.
        String[] helplines = {"121", "121", "121 or 198", "12345", "121 or 9885098850", "121 or 9059090590", "121", "1503", "*121"};

        for (int row = 0; row < keys.length; row++) {
            // Reuses the models of the one list started above, so each pass changes only the
            // static field.
            Sim_card_Info_Activity.position = list.simCardModels.get(row);
            Sim_Des_Activity operator = start(Sim_Des_Activity.class, null);
            operator.findViewById(R.id.btnsiminquiry).performClick();
            Intent intent = shadowOf(operator).getNextStartedActivity();
            assertEquals(keys[row], intent.getStringExtra("offer"));

            start(Sim_Inquiry_Activity.class, intent);
            // Holding at 6 on every pass shows that each start refills the static list instead of
            // adding to it.
            assertEquals(6, Sim_Inquiry_Activity.offerModels.size());
            assertEquals(helplines[row], Sim_Inquiry_Activity.offerModels.get(5).getCode());
        }
    }
}
