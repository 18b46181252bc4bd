package com.callarix.presentation.ui.views;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.callarix.R;
import com.callarix.common.GeneralUtils;
import com.callarix.presentation.ui.interfaces.RatingListener;

/**
 * Closing dialog shown after rating. With isRateStore true it thanks the user, shows an opinion
 * subtitle and a button that opens the app's store page and then closes. With false it shows only
 * a title, with the subtitle and button hidden. The close icon dismisses it in either mode, and
 * setCancelable(false) makes back presses and outside taps do nothing.
 */
public class DialogReadyRating extends Dialog {
    private ImageButton ibClose;
    private ImageView ivImage;
    private TextView tvTitle, tvSubtitle;
    private Button btSend;
    private Activity activity;
    private RatingListener listener;
    private boolean isRateStore;

    public DialogReadyRating(@NonNull Activity activity, boolean isRateStore) {
        super(activity);
        this.activity = activity;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ready_rate_dialog_layout);
        setCancelable(false);

        // Must be assigned before initViews, which reads it to choose the mode.
        this.isRateStore = isRateStore;
        initViews();
    }

    private void initViews() {
        ibClose = findViewById(R.id.ib_close);
        ivImage = findViewById(R.id.iv_image);
        tvTitle = findViewById(R.id.tv_title);
        tvSubtitle = findViewById(R.id.tv_subtitle);
        btSend = findViewById(R.id.bt_send);

        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The mode is chosen once at construction; no method switches it afterwards.
        if (isRateStore) {
           initRate();
        } else {
            initFinishAlert();
        }
    }

    /**
     * Here the button is hidden and gets no click listener, so the close icon is the only way to
     * leave.
     */
    private void initFinishAlert() {
        tvTitle.setText(activity.getString(R.string.label_working));
        tvSubtitle.setVisibility(View.GONE);
        btSend.setVisibility(View.GONE);
    }

    private void initRate() {
        tvTitle.setText(activity.getString(R.string.label_thanks));
        tvSubtitle.setVisibility(View.VISIBLE);
        tvSubtitle.setText(activity.getString(R.string.label_opinion_rate_app));
        btSend.setVisibility(View.VISIBLE);
        btSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the store page for the package id "com.callarix", then closes the dialog.
                GeneralUtils.openStore(activity, "com.callarix");
                dismiss();
            }
        });
    }

    public void setListener(RatingListener listener) {
        this.listener = listener;
    }
}
