/*
 * Builds the register binding and tracks its one variable. mapBindings fills an eight-slot array
 * with the root LinearLayout at slot 0 and the seven ids at slots 1 to 7, which the private
 * constructor casts into the superclass fields. mDirtyFlags uses two bits: 0x1 records that
 * registerInfo changed, and 0x2 is the bit invalidateAll sets. setVariable routes BR.registerInfo
 * to setRegisterInfo, and executeBindings clears both bits.
 */
package com.callarix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callarix.BR;
import com.callarix.R;
import com.callarix.presentation.model.RegisterViewModel;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_register, 1);
        sViewsWithIds.put(R.id.edit_confirm_email, 2);
        sViewsWithIds.put(R.id.edit_confirm_pass, 3);
        sViewsWithIds.put(R.id.edit_email, 4);
        sViewsWithIds.put(R.id.edit_name, 5);
        sViewsWithIds.put(R.id.edit_pass, 6);
        sViewsWithIds.put(R.id.edit_telephone, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than adding to them: a pending 0x1 becomes 0x2, and
                // requestRebind still schedules a pass.
                mDirtyFlags = 0x2L;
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
        // Only BR.registerInfo is accepted; any other id returns false and changes nothing. A
        // variable of another type throws ClassCastException at the cast.
        if (BR.registerInfo == variableId) {
            setRegisterInfo((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegisterInfo(@Nullable RegisterViewModel registerInfo) {
        this.mRegisterInfo = registerInfo;
        synchronized(this) {
            // ORs in bit 0x1 under the lock. After construction the flags are 0x2, so this makes
            // them 0x3 until executeBindings zeroes them.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property-change listeners; super.requestRebind then schedules a
        // pass instead of rebinding immediately.
        notifyPropertyChanged(BR.registerInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets both bits at once, so for example 0x3 becomes 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
