package com.veldelor.widget;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Clears the error shown on a TextInputLayout as soon as the text of its EditText changes.
 */
public class TextInputErrorResolver implements TextWatcher {

    private final TextInputLayout textInputLayout;

    public TextInputErrorResolver(EditText editText, TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        textInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
