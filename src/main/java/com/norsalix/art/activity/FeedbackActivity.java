package com.norsalix.art.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.DispatchRunnable2;
import com.norsalix.art.R;

/**
 * The feedback screen: a title and a message, sent by e-mail to the app's support.
 */
public class FeedbackActivity extends BaseActivity {
    public static final String RECIPIENT = "support@app.example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        TextView title = findViewById(R.id.et_feedback_title);
        TextView content = findViewById(R.id.et_feedback_content);
        findViewById(R.id.iv_feedback_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_feedback_send).setOnClickListener(
                v -> new DispatchRunnable2(-1, this, title.getText().toString(), content.getText().toString()).run());
    }

    /** Opens an e-mail to recipient with the title as its subject and the content as its text. */
    public void sendFeedback(String recipient, String title, String content) {
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + recipient))
                .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, content));
    }
}
