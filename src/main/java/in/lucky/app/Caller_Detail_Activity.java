package in.lucky.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Shows the account page of the operator chosen in the list.
 */
public class Caller_Detail_Activity extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caller_detail);

        webView = findViewById(R.id.webView);
        // The list screen stores the tapped operator in this static field, so it must be set
        // before this screen starts.
        webView.loadUrl(Sim_card_Info_Activity.position.getUrl());
    }
}
