/*
 * Concrete binding for the fragment_cacs screen. The public constructor collects the root and
 * thirteen tagged views into a 14-slot array, and the private constructor casts each slot into the
 * parent's field of the matching name. There are no variables or observed fields, so invalidateAll
 * only sets one flag bit and requests a rebind, and executeBindings clears that bit without
 * updating any view.
 */
package com.callarix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.R;
import com.callarix.presentation.ui.views.maps.MapLayout;

public class FragmentCacsBindingImpl extends FragmentCacsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in this table's order, from iv_back at 1 to tv_address at 13. So tv_address,
        // at slot 13, is passed as the parent's tvAddress ahead of tv_name at slot 10.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.iv_cancel_search, 4);
        sViewsWithIds.put(R.id.map_layout, 5);
        sViewsWithIds.put(R.id.search_list, 6);
        sViewsWithIds.put(R.id.ib_route, 7);
        sViewsWithIds.put(R.id.ib_center, 8);
        sViewsWithIds.put(R.id.content_description, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_type_name, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.tv_address, 13);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentCacsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is slot 0 for the root plus thirteen table entries, so the highest index,
        // 13, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCacsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8 and 7 go to ibCenter and ibRoute, in that order; swapping them would still
        // compile, since both are ImageButtons.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (EditText) bindings[2]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (MapLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit and asks the parent to schedule a rebind; that rebind runs
     * executeBindings, which clears the bit again.
     */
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
