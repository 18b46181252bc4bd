/*
 * ViewPager whose swiping can be switched off. While disableScroll(true) is in effect, both touch
 * handlers return false, so the pager neither intercepts touches from its children nor scrolls
 * itself. Pages can still be changed from code.
 */
package com.callarix.presentation.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

  /**
   * Must not become null through disableScroll, since the touch handlers unbox it.
   */
  private Boolean disable = false;

  public CustomViewPager(@NonNull Context context) {
    super(context);
  }

  public CustomViewPager(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (disable) {
      return false;
    }
    return super.onInterceptTouchEvent(event);
  }

  @Override
  public boolean onTouchEvent( MotionEvent event) {
    if (disable) {
      return false;
    }
    return super.onTouchEvent(event);
  }

  public void disableScroll(Boolean isDisable) {
    disable = isDisable;
  }

}
