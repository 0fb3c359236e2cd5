/*
 * Loads the transactions analysis and shows it as charts, or shows an empty-state button that
 * opens bank linking when the analysis has no items. onCreate subscribes to the default EventBus
 * and gets its services injected; onActivityCreated then runs setup, which binds the views, hides
 * the empty state and asks the analysis service to load into a callback. A SummaryUpdateEvent,
 * delivered on the main thread, reruns the same setup while a view exists, and onDestroy ends the
 * subscription. Each callback method checks for a live activity before it touches views or shows a
 * toast.
 */
package mx.syrovel.android.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.wellalix.sdk.analysis.AnalysisView;
import com.wellalix.sdk.core.domain.analysis.Analysis;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.banks.BanksActivity;
import mx.syrovel.android.eventbus.SummaryUpdateEvent;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.analysis.AnalysisService;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.views.EmptyStateButtonView;
import mx.syrovel.android.webapi.interfaces.AnalysisResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransactionsAnalysisFragment extends Fragment {

    // services
    @Inject
    AnalysisService analysisService;

    @Inject
    PushNotificationManagerService pushNotificationManagerService;

    @Inject
    FirebaseService firebaseService;

    // view elements
    private AnalysisView analysisView;
    private EmptyStateButtonView emptyStateButtonView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before the activity check, so the fragment is subscribed even when
        // injection is skipped; the unregister call in onDestroy is its only counterpart.
        EventBus.getDefault().register(this);
        Activity activity = getActivity();
        // Injection reaches the component through the activity's application; with no activity the
        // method returns and the three service fields keep their default null.
        if (activity == null) return;
        ((SyrovelApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_analysis, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setup runs here, after the activity exists, because setupViews finds its views through
        // getActivity().
        setup();
        pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.analysisConstraintLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        firebaseService.sendCurrentScreen(activity, "Transactions Analysis");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering at destroy ends delivery; without it the default EventBus would keep
        // calling onSummaryUpdateEvent on a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSummaryUpdateEvent(SummaryUpdateEvent event){
        // With no view there is no layout for setupViews to find, so the event is dropped instead
        // of triggering a reload.
        if (getView() == null) return;
        setup();
    }

    /**
     * Main setup logic
     * */
    private void setup(){
        setupViews();
        // Each call builds a fresh callback, and the result arrives later through its success or
        // error methods rather than as a return value.
        analysisService.findAll(getAnalysisResponse());
    }

    /**
     * Bind views
     * */
    private void setupViews(){
        Activity activity = getActivity();
        if (activity == null) return;
        // Both views are found in the activity's whole hierarchy rather than in the fragment's own
        // view, so they resolve only while this fragment's layout is attached.
        analysisView = activity.findViewById(R.id.analysisView);
        emptyStateButtonView = activity.findViewById(R.id.analysisEmptyStateView);
        // Hiding the empty state on every setup means a reload that returns items leaves only the
        // chart visible; onSuccess shows it again only for an empty list.
        emptyStateButtonView.setVisibility(View.GONE);
        setEmptyStateButtonClickAction(emptyStateButtonView);
    }

    /**
     * Analysis loader response
     **/
    private AnalysisResponse getAnalysisResponse() {
        return new AnalysisResponse() {
            @Override
            public void onSuccess(Analysis analysis) {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // check for analysis items
                if(analysis.getAnalysisItems().isEmpty()){
                    analysisView.setVisibility(View.GONE);
                    emptyStateButtonView.setVisibility(View.VISIBLE);
                    return;
                }
                // otherwise, setup charts
                analysisView.setVisibility(View.VISIBLE);
                analysisView.setup(activity, analysis);
            }

            @Override
            public void onError(Exception e) {
                Activity activity = getActivity();
                if(activity == null) return;
                ToastUtils.showMessage(activity, activity.getString(R.string.transactions_error_message));
            }

            @Override
            public void onNoConnectionError() {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                ToastUtils.showNoInternetConnection(activity);
            }

            @Override
            public void onTimeoutError() {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                ToastUtils.showConnectionTimeout(activity);
            }

            @Override
            public void onCertificateNotTrustedError() {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // An untrusted certificate is shown to the user as a prompt to update the app, not
                // as the generic error message.
                ToastUtils.showUpdateApp(activity);
            }
        };
    }

    /**
     * Add click actions to EmptyStateButtonView
     * */
    private void setEmptyStateButtonClickAction(View fragmentView){
        final Button button = fragmentView.findViewById(R.id.emptyStateButton);
        button.setOnClickListener(view -> {
            Activity activity = getActivity();
            if(activity == null) return;
            Intent banksIntent = new Intent(activity, BanksActivity.class);
            banksIntent.putExtra("signup", true);
            // NEW_TASK with CLEAR_TASK discards the current task, so BanksActivity starts as its
            // root and Back does not return here.
            banksIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(banksIntent);
        });
    }

}
