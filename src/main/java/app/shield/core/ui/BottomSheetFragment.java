package app.shield.core.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solmetia.fastvpnshield.R;

/**
 * Opened by back on the main screen: its button finishes that screen; dismissing it stays.
 */
public class BottomSheetFragment extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet, container, false);
        view.findViewById(R.id.exit_button).setOnClickListener(v -> {
            dismiss();
            requireActivity().finish();
        });
        return view;
    }
}
