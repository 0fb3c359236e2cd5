/*
 * Shows budgets in a fragment. It inflates the budgets layout and takes the list from
 * BudgetsDataService, or calls BudgetsApiService when that returns null. It then fills a
 * BudgetsView, or an empty-state panel when the list is empty. Services are injected in onCreate
 * through the application's component, and onActivityCreated relies on them and on the animation
 * view it looks up before fetching. The floating button opens BudgetCategoryActivity with the
 * category ids of the listed budgets, and tapping a budget opens BudgetDetailActivity. API
 * failures show a toast chosen by error kind.
 */
package mx.syrovel.android.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.budgets.BudgetCategoryActivity;
import mx.syrovel.android.activities.budgets.BudgetDetailActivity;
import mx.syrovel.android.activities.budgets.BudgetsClickListener;
import mx.syrovel.android.dtos.GlobalBudgetDto;
import mx.syrovel.android.services.BudgetsDataService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.budgets.BudgetsApiService;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.views.BudgetsView;
import mx.syrovel.android.webapi.domain.Budget;
import mx.syrovel.android.webapi.interfaces.ApiGetBudgetsResponse;

public class BudgetsFragment extends Fragment implements BudgetsClickListener {
    private LottieAnimationView animationView;
    @Inject
    PushNotificationManagerService pushNotificationManagerService;
    @Inject
    BudgetsApiService budgetsApiService;
    @Inject
    BudgetsDataService budgetsDataService;
    @Inject
    FirebaseService firebaseService;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        SyrovelApplication application = (SyrovelApplication) activity.getApplication();
        application.getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_budgets, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Looked up before fetchBudgets because setupBudgets, which runs at once on the cached
        // path, hides this view.
        animationView = activity.findViewById(R.id.animation_view);

        fetchBudgets();

        pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.budgetsConstraintLayout);
    }

    @Override
    public void onResume() {
        super.onResume();

        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Reports "Budgets" as the current screen on every resume, not only when the fragment is
        // created.
        firebaseService.sendCurrentScreen(activity, "Budgets");
    }

    /**
     * Each budget gets its own listener, which captures that budget and passes only its id as the
     * "budgetId" extra.
     */
    @Override
    public View.OnClickListener getOnClickListener(Budget budget) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BudgetDetailActivity.class);
                intent.putExtra("budgetId", budget.getId());
                startActivity(intent);
            }
        };
    }

    private void fetchBudgets() {
        // A null result means nothing is cached, so the API is called and setupBudgets runs later
        // from onSuccess; otherwise the cached list is drawn immediately.
        if (budgetsDataService.getBudgets() == null) {
            budgetsApiService.findAll(getApiGetBudgetsResponse());
        } else {
            setupBudgets(budgetsDataService.getBudgets());
        }
    }

    @NonNull
    private ApiGetBudgetsResponse getApiGetBudgetsResponse() {
        // Callbacks may arrive after the fragment has left its activity, so the error handlers
        // check getActivity first; onSuccess leaves that check to setupBudgets.
        return new ApiGetBudgetsResponse() {
            @Override
            public void onSuccess(List<Budget> budgets) {
                setupBudgets(budgets);
            }

            @Override
            public void onError(Exception e) {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }

                ToastUtils.showMessage(activity, getString(R.string.budgets_error_message));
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

            // An untrusted-certificate error is shown to the user as a prompt to update the app.
            @Override
            public void onCertificateNotTrustedError() {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }

                ToastUtils.showUpdateApp(activity);
            }
        };
    }

    private void setupBudgets(List<Budget> budgets) {
        // The loading animation is hidden before the activity check, so it goes away even when
        // nothing else is drawn.
        animationView.setVisibility(View.GONE);

        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // An empty list shows the empty-state panel instead of BudgetsView; the add button is
        // wired in both cases.
        if (budgets.size() == 0) {
            processEmptyState(activity);
        } else {
            setupDataInView(budgets, activity);
        }

        setFloatingButtonClickAction(budgets, activity);
    }

    private void setupDataInView(List<Budget> budgets, Activity activity) {
        // The global summary object starts with only its title set and is handed to BudgetsView
        // with the list.
        GlobalBudgetDto globalBudget = new GlobalBudgetDto();
        globalBudget.setTitle(getResources().getString(R.string.budget_global_label));
        BudgetsView budgetsView = activity.findViewById(R.id.budgetsView);
        budgetsView.setBudgetsClickListener(this);
        budgetsView.setupData(budgets, globalBudget, false);
        budgetsView.setVisibility(View.VISIBLE);
    }

    /**
     * The click listener captures the list passed here, so the ids it sends reflect the budgets at
     * setup time, not later changes.
     */
    private void setFloatingButtonClickAction(List<Budget> budgets, Activity activity) {
        FloatingActionButton fab = activity.findViewById(R.id.addBudgetButton);
        fab.show();

        //Set click action.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentBudgetCategory = new Intent(activity, BudgetCategoryActivity.class);
                intentBudgetCategory.putExtra("categoryIds", getCategoryIds(budgets));
                startActivity(intentBudgetCategory);
            }
        });
    }

    /**
     * Joins category ids with "|" and trims the trailing separator: ids 3 and 7 build "3|7|" and
     * return "3|7". An empty list returns "" early, so substring never gets an end index of -1.
     */
    private String getCategoryIds(List<Budget> budgets) {
        if (budgets.size() == 0) {
            return "";
        }

        StringBuilder ids = new StringBuilder();
        for (Budget budget : budgets) {
            ids.append(budget.getCategoryId());
            ids.append("|");
        }
        return ids.substring(0, ids.length() - 1);
    }

    /**
     * Fills the image and the two texts inside budgetsEmptyState with the budgets content, then
     * makes the panel visible.
     */
    private void processEmptyState(Activity activity) {
        View emptyStateRoot = activity.findViewById(R.id.budgetsEmptyState);
        ImageView emptyStateImageView = emptyStateRoot.findViewById(R.id.emptyStateImageView);
        emptyStateImageView.setImageResource(R.drawable.ic_budgets_empty_state);
        TextView emptyStateTitle = emptyStateRoot.findViewById(R.id.emptyStateTitle);
        emptyStateTitle.setText(R.string.budgets_empty_state_title);
        TextView emptyStateContent = emptyStateRoot.findViewById(R.id.emptyStateContent);
        emptyStateContent.setText(R.string.budgets_empty_state_content);
        emptyStateRoot.setVisibility(View.VISIBLE);
    }
}
