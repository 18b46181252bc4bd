/*
 * Non-cancelable dialog about notification permission, with a settings button and a later button.
 * The caller's click listener runs only for the positive button, and the dialog then closes. The
 * negative button only closes it. setCancelable(false) makes back presses and outside taps do
 * nothing, so one of the two buttons must be used.
 */
package com.callarix.presentation.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.callarix.R;

public class DialogNotificationAlert extends Dialog {

    private TextView tvTitle, tvMsg;
    private TextView tvPositive, tvNegative;
    private Context context;
    private View.OnClickListener listener;

    public DialogNotificationAlert(@NonNull Context context, View.OnClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_notifications_layout);
        // Transparent window background, so only the layout's own shape shows and not the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);

        initViews();
    }

    private void initViews() {
        tvTitle = findViewById(R.id.tv_title);
        tvMsg = findViewById(R.id.tv_msg);
        tvPositive = findViewById(R.id.tv_positive);
        tvNegative = findViewById(R.id.tv_negative);

        tvTitle.setText(context.getString(R.string.notification_title));
        tvMsg.setText(context.getString(R.string.notification_permission));

        tvPositive.setText(context.getString(R.string.button_settings));
        tvNegative.setText(context.getString(R.string.button_later));

        // The listener may be null; the dialog still dismisses.
        tvPositive.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });

        tvNegative.setOnClickListener(v -> dismiss());
    }
}
