/*
 * Full-screen translucent dialog showing a looping Lottie loading animation; the animation starts
 * when the dialog is shown and is cancelled on dismiss, so it does not keep running while hidden.
 */
package com.callarix.presentation.ui.views;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.callarix.R;

public class DialogLoader extends Dialog {


    private LottieAnimationView animView;

    public DialogLoader(@NonNull Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        init(context);
    }

    public DialogLoader(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    /**
     * Called from both constructors; loads the animation asset by file name and sets it to repeat
     * until cancelled by dismiss.
     */
    public void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_loader, null);
        animView = view.findViewById(R.id.lottie_animview);
        animView.setAnimation("movistar_loader_2.json");
        animView.setRepeatCount(ValueAnimator.INFINITE);
        setContentView(view);
    }



    @Override
    public void show() {
        animView.playAnimation();
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        animView.cancelAnimation();
    }
}
