/*
 * Concrete binding for activity_edit_profile: mapBindings collects the layout's views into an
 * array, and the private constructor casts them slot by slot into the parent's fields. The static
 * table gives each view id its slot, and slot 0 is the root. The layout declares no variables and
 * no observed fields, so the dirty flag only marks a rebind as pending after construction or
 * invalidateAll, and executeBindings clears it without touching any view.
 */
package com.callarix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import com.callarix.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices start at 1 because slot 0 holds the root; 16 ids plus the root give the 17 slots
        // requested in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.bt_camera, 3);
        sViewsWithIds.put(R.id.tv_edit_title, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.text_input_name, 6);
        sViewsWithIds.put(R.id.edit_name, 7);
        sViewsWithIds.put(R.id.tv_cedule, 8);
        sViewsWithIds.put(R.id.text_input_cedule, 9);
        sViewsWithIds.put(R.id.edit_cedule, 10);
        sViewsWithIds.put(R.id.tv_email, 11);
        sViewsWithIds.put(R.id.text_input_email, 12);
        sViewsWithIds.put(R.id.edit_email, 13);
        sViewsWithIds.put(R.id.tv_phone, 14);
        sViewsWithIds.put(R.id.tv_cancel, 15);
        sViewsWithIds.put(R.id.tv_save, 16);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Worked example: the view with id edit_name is stored at index 7 of the 17-entry array,
        // and the private constructor passes that entry as editName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order, so
        // bindings[3] (bt_camera) comes first; the 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (EditText) bindings[10]
            , (EditText) bindings[13]
            , (EditText) bindings[7]
            , (ImageView) bindings[2]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[6]
            , (Toolbar) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            );
        // Throws ClassCastException if the layout's root is not a RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer left every flag bit set; invalidateAll narrows that to 1 and
        // schedules a rebind, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings hold when they
     * write them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing.
     */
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
