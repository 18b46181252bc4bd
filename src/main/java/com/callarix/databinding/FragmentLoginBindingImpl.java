/*
 * Concrete binding for the login layout, linking the phone EditText to the SigninViewModel in one
 * direction, from view to model. The constructor resolves five slots with mapBindings, the root
 * plus four id-mapped views. It then attaches a TextWatcher to editPhone that pushes each edit
 * into whatever model mSignin holds at that moment. mDirtyFlags uses two bits, 0x1 for a changed
 * signin variable and 0x2 for a full invalidation. executeBindings clears both without writing to
 * any view.
 */
package com.callarix.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callarix.BR;
import com.callarix.R;
import com.callarix.presentation.model.SigninViewModel;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_phone, 1);
        sViewsWithIds.put(R.id.button_next, 2);
        sViewsWithIds.put(R.id.button_code, 3);
        sViewsWithIds.put(R.id.tv_version, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is buttonCode, buttonNext, editPhone, tvVersion, so the casts read slots
        // 3, 2, 1 and 4.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (EditText) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registered after super() has assigned editPhone. The watcher reads mSignin on each call
        // rather than capturing it, so a model set later still receives edits. Edits made while it
        // is null are not forwarded until setSignin copies the current text.
        this.editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                SigninViewModel signin = mSignin;
                if (signin != null) {
                    signin.setPhone(s.toString());
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, distinct from the signin bit 0x1, and discards the all-ones
                // starting value.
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
        // Only BR.signin is recognised; any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable was not applied.
        if (BR.signin == variableId) {
            setSignin((SigninViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the model in step with editPhone: the current text is copied in now, and
     * the text watcher copies every later edit.
     */
    public void setSignin(@Nullable SigninViewModel Signin) {
        this.mSignin = Signin;
        if (Signin != null) {
            Signin.setPhone(editPhone.getText().toString());
        }
        synchronized(this) {
            // ORs in bit 0x1 so a pending 0x2 invalidation is kept; for example, flags of 0x2
            // become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on the binding itself that its signin property changed, then requests a
        // rebind, which here only clears the flags.
        notifyPropertyChanged(BR.signin);
        super.requestRebind();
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
