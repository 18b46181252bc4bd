/*
 * Builds the concrete binding for the benefit detail screen. The public constructor walks the
 * inflated tree once and collects views into a 13-slot array laid out by the id table. The private
 * constructor casts those slots into the parent class's fields. The binding holds no variables and
 * observes no fields, so invalidateAll, hasPendingBindings and executeBindings only set and clear
 * one flag bit and never touch a view.
 */
package com.callarix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callarix.R;

public class FragmentBenefitDetailBindingImpl extends FragmentBenefitDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array built by mapBindings, with slot 0 kept for the
        // root. For example, the view with id iv_code_qr lands in slot 7 and is passed as the
        // first ImageView to the parent constructor.
        sViewsWithIds.put(R.id.iv_detail_image, 1);
        sViewsWithIds.put(R.id.ly_title_content, 2);
        sViewsWithIds.put(R.id.tv_benefit_type, 3);
        sViewsWithIds.put(R.id.tv_benefit_title, 4);
        sViewsWithIds.put(R.id.tv_benefit_subtitle, 5);
        sViewsWithIds.put(R.id.tv_benefit_description, 6);
        sViewsWithIds.put(R.id.iv_code_qr, 7);
        sViewsWithIds.put(R.id.tv_code_qr, 8);
        sViewsWithIds.put(R.id.iv_copy, 9);
        sViewsWithIds.put(R.id.tv_change_movis, 10);
        sViewsWithIds.put(R.id.tv_send_app, 11);
        sViewsWithIds.put(R.id.tv_go_app, 12);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentBenefitDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 covers slot 0 for the root plus slots 1 to 12 from the table, so it must
        // grow with any id added there. A view whose type does not match its cast below fails with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBenefitDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the flags go from all ones to the single bit
        // 1, and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
