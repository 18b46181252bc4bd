/*
 * Two-step rating dialog. It opens in rate mode with only the star bar and a disabled send button.
 * A rating above 3 goes straight to the RatingListener, while 3 or less switches the same dialog
 * to comments mode. In comments mode the send button validates and sends the comment and the
 * optional email together with the rating, and the isRate flag picks which branch runs. The dialog
 * never dismisses itself after sending, and setListener must be called before send is tapped.
 */
package com.callarix.presentation.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.callarix.R;
import com.callarix.presentation.ui.interfaces.RatingListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DialogRating extends Dialog {
    private ImageButton ibClose;
    private TextView tvTitle, tvSubtitle;
    private RatingBar ratingBar;
    private EditText etComments, etEmail;
    private Button btSend;
    private Context context;
    private RatingListener listener;
    /**
     * True while the star bar is shown, false once initComments has switched to the comment form;
     * nothing switches it back.
     */
    private boolean isRate;

    public DialogRating(@NonNull Context context) {
        super(context);
        this.context = context;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rate_dialog_layout);
        setCancelable(false);

        initViews();

    }

    private void initViews() {
        ibClose = findViewById(R.id.ib_close);
        tvTitle = findViewById(R.id.tv_title);
        tvSubtitle = findViewById(R.id.tv_subtitle);
        ratingBar = findViewById(R.id.rating_bar);
        etComments = findViewById(R.id.et_comments);
        etEmail = findViewById(R.id.et_email);
        btSend = findViewById(R.id.bt_send);
        initRate();
    }

    private void initRate() {
        isRate = true;
        tvTitle.setText(context.getString(R.string.label_like_app));
        tvSubtitle.setVisibility(View.GONE);
        etComments.setVisibility(View.GONE);
        ratingBar.setVisibility(View.VISIBLE);
        // Send stays disabled until the user picks a rating above zero in the change listener
        // below.
        btSend.setEnabled(false);
        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close notifies the listener only if one is set, and dismisses either way.
                if (listener != null){
                    listener.OnCloseAlert();
                }
                dismiss();
            }
        });
        btSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRate) {
                    // E.g. 3.5 stars is sent directly, while 3.0 or 2.5 opens the comment form
                    // without sending anything yet.
                    if (ratingBar.getRating() <= 3.0) {
                        initComments();
                    } else {
                        listener.OnSendInfoToApi(ratingBar.getRating());
                    }
                } else {
                    // A comment made only of spaces counts as empty and shows a prompt instead of
                    // sending.
                    if (etComments.getText().toString().trim().length() > 0) {
                        if (etEmail.getText().toString().length() > 0) {
                            String expression = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}";
                            Pattern pattern = Pattern.compile(expression);
                            Matcher matcher = pattern.matcher(etEmail.getText().toString());
                            if (matcher.matches()) {
                                listener.OnSendInfoToApiComments(ratingBar.getRating(), etComments.getText().toString(), etEmail.getText().toString());
                            } else {
                                Toast.makeText(context, context.getString(R.string.error_wrong_email), Toast.LENGTH_SHORT).show();
                            }
                        } else  {
                            listener.OnSendInfoToApiComments(ratingBar.getRating(), etComments.getText().toString(), etEmail.getText().toString());
                        }
                    } else {
                        Toast.makeText(context, context.getString(R.string.label_message_comment), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Only user changes enable send, and nothing disables it again, so a later change
                // back to zero leaves it enabled.
                if (fromUser) {
                    if (rating > 0.0) {
                        btSend.setEnabled(true);
                    }
                }
            }
        });
    }

    private void initComments() {
        isRate = false;
        tvTitle.setText(context.getString(R.string.label_thanks));
        ratingBar.setVisibility(View.GONE);
        tvSubtitle.setVisibility(View.VISIBLE);
        etComments.setVisibility(View.VISIBLE);
        etEmail.setVisibility(View.VISIBLE);
    }

    public void setListener(RatingListener listener) {
        this.listener = listener;
    }
}
