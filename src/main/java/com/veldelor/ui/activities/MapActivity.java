package com.veldelor.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.veldelor.R;
import com.veldelor.databinding.ActivityMapBinding;
import com.veldelor.utils.Constants;

/**
 * Picks an address for a form. Started for a result with no extras; answers RESULT_OK with the
 * address under Constants.ADDRESS. No map library is in the build, so the address is typed.
 */
public class MapActivity extends BaseActivity {

    ActivityMapBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map);
        setSupportActionBar(binding.includeToolbar.transParentToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayShowTitleEnabled(false);
        binding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);
        binding.includeToolbar.transParentToolbar.setNavigationOnClickListener(view -> onBackPressed());
        binding.includeToolbar.tvToolBarTitle.setText(getString(R.string.address));

        binding.btnConfirm.setOnClickListener(view -> {
            String address = binding.etAddress.getText().toString().trim();
            if (address.isEmpty()) {
                showErrorSnackBar(getString(R.string.validation_empty_address));
                return;
            }
            Intent result = new Intent();
            result.putExtra(Constants.ADDRESS, address);
            setResult(RESULT_OK, result);
            finish();
        });
    }
}
