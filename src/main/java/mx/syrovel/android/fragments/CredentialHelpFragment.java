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

    private int layoutId;

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(layoutId, container, false);
    }
}
