// Stand-in for the ilhasoft validation library (not served here): checks the visible EditTexts of a
// binding by their inputType (phone: 10 digits, e-mail: an address, other text: not empty).
package br.com.ilhasoft.support.validation;

import android.text.InputType;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public class Validator {
    private final ViewDataBinding binding;

    public Validator(ViewDataBinding binding) {
        this.binding = binding;
    }

    /**
     * Sets an error on every visible field that fails and clears it on the others; true when all
     * pass. Fields of other input classes (number, date, none) are not checked.
     */
    public boolean validate() {
        return validate(binding.getRoot());
    }

    private boolean validate(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return true;
        }
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            String error = check(field.getInputType(), field.getText().toString());
            field.setError(error);
            return error == null;
        }
        boolean valid = true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                valid &= validate(group.getChildAt(i));
            }
        }
        return valid;
    }

    private static String check(int inputType, String text) {
        int variation = inputType & InputType.TYPE_MASK_VARIATION;
        switch (inputType & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_CLASS_PHONE:
                return text.matches("\\d{10}") ? null : "Ingresa un número de 10 dígitos";
            case InputType.TYPE_CLASS_TEXT:
                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        || variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS) {
                    return Patterns.EMAIL_ADDRESS.matcher(text).matches() ? null : "Ingresa un correo válido";
                }
                return text.trim().isEmpty() ? "Este campo es obligatorio" : null;
            default:
                return null;
        }
    }
}
