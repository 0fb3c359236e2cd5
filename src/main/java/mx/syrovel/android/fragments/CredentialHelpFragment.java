/*
 * The layout id is kept in a field that is written to the saved-instance bundle and read back in
 * onCreate. A fragment that the system recreates, without setLayoutId being called, therefore
 * still inflates the same page.
 */
package mx.syrovel.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * One help page: it shows the layout given with setLayoutId, which must be set before the view
 * is created.
 */
public class CredentialHelpFragment extends Fragment {

    private static final String KEY_LAYOUT_ID = "layoutId";

    private int layoutId;

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current field value is the default, so a bundle without the key leaves the field
            // unchanged.
            layoutId = savedInstanceState.getInt(KEY_LAYOUT_ID, layoutId);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_LAYOUT_ID, layoutId);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false);
    }
}
