/*
 * Loads the user's categories and then their movements, and shows the movements in a RecyclerView
 * grouped by date, with a footer row and a search-and-filter panel above them. After setup,
 * fetchCategories calls getMovements only on success, and setupMovements stores the grouped rows
 * as the full list in `transactions`. Every change to the criteria goes through goToFilter:
 * sortByWord, deleteFilter, deleteAllFilters, openSort and the filter screen's result all call it.
 * goToFilter animates the panel's height and, when the animation ends, runs applySpecialFilter.
 * That method filters the full list, stores the result, updates the sum and installs a new
 * adapter. The fields specialFilterDto, listBadgets and dtoFilterIsEmpty are shared by all of
 * these steps, and together they choose the panel layout and which sum view gets the text.
 */
package mx.syrovel.android.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.banks.BanksActivity;
import mx.syrovel.android.activities.interfaces.TransactionsClickListener;
import mx.syrovel.android.activities.movements.TransactionCreateActivity;
import mx.syrovel.android.activities.movements.TransactionDetailActivity;
import mx.syrovel.android.activities.movements.TransactionsFilterActivity;
import mx.syrovel.android.adapters.TransactionsAdapter;
import mx.syrovel.android.dtos.SpecialFilterButtonsDto;
import mx.syrovel.android.dtos.SpecialFilterDto;
import mx.syrovel.android.services.DeepLinks;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.services.categories.CategoriesResponse;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.services.movements.MovementsResponse;
import mx.syrovel.android.services.movements.MovementsService;
import mx.syrovel.android.services.resume.ResumeService;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.views.SortAndFilterView;
import mx.syrovel.android.views.interfaces.SortAndFilterViewListener;
import mx.syrovel.android.webapi.domain.Account;
import mx.syrovel.android.webapi.domain.Category;
import mx.syrovel.android.webapi.domain.Transaction;
import mx.syrovel.android.webapi.domain.TransactionFooter;
import mx.syrovel.android.webapi.domain.TransactionRow;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.CirclePromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.CirclePromptFocal;

/**
 * The class is the click source for the adapter's rows and the listener for SortAndFilterView.
 * Through its interface methods, the panel's search box, badges and buttons come back here to
 * change the criteria.
 */
public class TransactionsListFragment extends Fragment implements TransactionsClickListener, SortAndFilterViewListener {

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
     * the detail, create and filter screens apart.
     */
    private static final int TRANSACTION_DETAIL = 1;
    private static final int TRANSACTION_ADD = 2;
    private static final int SORT_AND_FILTER = 3;

    private LottieAnimationView animationView;
    private RecyclerView recyclerView;
    private FloatingActionButton floatingActionButton;
    private View emptyStateView;
    private SortAndFilterView sortAndFilterView;
    /**
     * Current filter criteria. sortByWord, filter, deleteFilter and deleteAllFilters change it in
     * place, and the filter screen's result replaces it with the returned object.
     */
    private SpecialFilterDto specialFilterDto;
    /**
     * One badge per active criterion, rebuilt from specialFilterDto by specialFilterDtoToList.
     * When it is non-empty, goToFilter and setupSum pick the "with filters" layout and sum view.
     */
    private List<SpecialFilterButtonsDto> listBadgets;
    /**
     * Full list of rows (date rows, movements and the footer) from the last load; only
     * setupRecyclerView with isFilter false assigns it, and every filter pass starts from it.
     */
    private List<TransactionRow> transactions;
    /**
     * Result of the last filter pass. When no criterion narrowed the list it is the full list
     * itself, date and footer rows included; sumMovements counts only Transaction rows from it.
     */
    private List<TransactionRow> transactionsWithFilters;
    private List<Category> categories;
    private TransactionsAdapter transactionsAdapter;
    /**
     * Panel heights in pixels. rvhClose and rvhOpen derive from the screen height, while the two
     * others come from the layout heights of the sum and with-filters sub-panels. goToFilter
     * compares the measured height against them to tell whether the panel is already open.
     */
    private int rvhClose, rvhOpen, rvhOpenWS, rvhOpenWF;
    /**
     * Height taken off the sub-panel labels in animateSort, set to 3.13% of the screen height in
     * setup.
     */
    private int btnSize;
    /**
     * Short date format of the default locale, used in getTransactionListByRestFilters to parse
     * the start and end date strings of the criteria.
     */
    private DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
    /**
     * True when there are no badges and no search text. It starts true and, like listBadgets,
     * selects the panel layout in goToFilter and the sum view in setupSum.
     */
    private boolean dtoFilterIsEmpty = true;

    @Inject
    FirebaseService firebaseService;

    @Inject
    MovementsService movementsService;

    @Inject
    ResumeService resumeService;

    @Inject
    CategoriesService categoriesService;

    @Inject
    SharedPreferencesService sharedPreferencesService;

    @Inject
    PushNotificationManagerService pushNotificationManagerService;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final  ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_transactions_list, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs here so the @Inject service fields are filled before onActivityCreated
        // calls setup, which uses them immediately.
        Activity activity = getActivity();
        if(activity == null) return;

        ((SyrovelApplication) activity.getApplication())
                .getApplicationComponent()
                .inject(this);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setup();

        // Hands the push notification service this fragment and the id of the root constraint
        // layout of the screen.
        pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.transactionsConstraintLayout);

    }

    @Override
    public void onResume() {
        super.onResume();

        FragmentActivity activity = getActivity();
        if(activity == null) return;

        // Sends the screen name "Transactions" on every resume, so returning from the detail,
        // create or filter screens reports it again.
        firebaseService.sendCurrentScreen(activity, "Transactions");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check which request we're responding to
        if (requestCode == TRANSACTION_DETAIL && resultCode == Activity.RESULT_OK) {

            // A changed date can move the movement into another date group, so the whole list is
            // reloaded instead of the single row being patched.
            if (data.getBooleanExtra("dateChanged", false)){

                resetTransactions();

            } else {
                // Without a date change, the returned movement's fields are copied into the
                // matching row in place.
                updateTransactionRow((Transaction) data.getParcelableExtra("transaction"));
            }
        } else {
            // A deleted movement (RESULT_DELETED) also reloads the list.
            if (requestCode == TRANSACTION_DETAIL && resultCode == TransactionDetailActivity.RESULT_DELETED) {

                resetTransactions();

            } else if (requestCode == TRANSACTION_ADD && resultCode == Activity.RESULT_OK) {

                resetTransactions();

            } else if (requestCode == SORT_AND_FILTER && resultCode == Activity.RESULT_OK){
                // The flag is stored before goToFilter runs, because goToFilter and its animation
                // end handler read dtoFilterIsEmpty to choose the layout.
                this.specialFilterDto = data.getParcelableExtra("sortDto");
                this.dtoFilterIsEmpty = data.getBooleanExtra("isEmpty", true);
                this.goToFilter(specialFilterDto);
            }
        }
    }

    @Override
    public View.OnClickListener getOnClickListener(final Transaction transaction) {
        // The listener captures the row's transaction and sends it to the detail screen, whose
        // result comes back under TRANSACTION_DETAIL.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TransactionDetailActivity.class);
                intent.putExtra("transaction", transaction);
                startActivityForResult(intent, TRANSACTION_DETAIL);
            }
        };
    }

    /**
     * The order matters. The deep link and intent checks may start the create screen first.
     * setupViews must find sortAndFilterView before it is measured below. fetchCategories is
     * asynchronous, so the list fills in later while the panel sizes are computed now.
     */
    private void setup() {
        validateDeepLink();
        processIntent();
        setupViews();
        setupValues();
        fetchCategories();
        View sWSsort = this.sortAndFilterView.findViewById(R.id.sortAndFilterOpenWithSum);
        View sWFsort = this.sortAndFilterView.findViewById(R.id.sortAndFilterOpenWithFilters);
        // Example for a 1920 px tall display: rvhClose = (int) 144.0 = 144, rvhOpen = 288 and
        // btnSize = (int) 60.096 = 60.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        rvhClose = (int)(metrics.heightPixels*0.075);
        rvhOpen = rvhClose * 2;
        rvhOpenWS = sWSsort.getLayoutParams().height;
        rvhOpenWF = sWFsort.getLayoutParams().height;
        btnSize = (int)(metrics.heightPixels*0.0313);

        // Animates from the panel's current measured height to the closed height; openCondition is
        // false, so animateSort switches the panel to its animating mode, runs for 300 ms and
        // focuses the RecyclerView.
        ValueAnimator sortAnimate = ValueAnimator.ofInt(this.sortAndFilterView.getMeasuredHeight(),
                rvhClose);
        this.animateSort(sortAnimate,false, this.recyclerView);
    }

    /**
     * Gives non-null starting values for the badges, criteria and filtered list, which
     * sumMovements, filter and goToFilter read without null checks.
     */
    private void setupValues(){
        listBadgets = new ArrayList<>();
        specialFilterDto = new SpecialFilterDto();
        transactionsWithFilters = new ArrayList<>();
    }

    /**
     * Categories are loaded first because updateTransactionRow resolves a row's category from this
     * cached list. Only onSuccess goes on to getMovements; each error callback shows a message and
     * does not load the movements.
     */
    private void fetchCategories() {

        categoriesService.findAll(new CategoriesResponse() {
            @Override
            public void onSuccess(List<Category> categories) {
                TransactionsListFragment.this.categories = categories;
                getMovements();
            }

            @Override
            public void onError(Exception e) {
                Activity activity = getActivity();
                if(activity == null) return;
                ToastUtils.showMessage(activity, activity.getString(R.string.transaction_update_error_message));
            }

            @Override
            public void onNoConnectionError() {
                FragmentActivity activity = getActivity();
                if(activity == null) return;
                ToastUtils.showNoInternetConnection(activity);
            }

            @Override
            public void onTimeoutError() {
                FragmentActivity activity = getActivity();
                if(activity == null) return;
                ToastUtils.showConnectionTimeout(activity);
            }

            @Override
            public void onCertificateNotTrustedError() {
                FragmentActivity activity = getActivity();
                if(activity == null) return;
                ToastUtils.showUpdateApp(activity);
            }
        });
    }

    /**
     * Opens the create screen with the createTransactions flag only when the hosting activity's
     * intent asks for it and the preference key is not yet stored. Storing the key right after
     * means this happens once per stored preference.
     */
    private void processIntent() {
        Activity activity = getActivity();
        if(activity == null) return;

        boolean createTransactions = activity.getIntent().getBooleanExtra("createTransactions", false);

        if (
                createTransactions &&
                !sharedPreferencesService.isSharedPreference(activity.getString(R.string.target_prompt_transactions_go_to_create_key))
        ) {

            goToCreateTransaction(activity, true);

            sharedPreferencesService.setSharedPreference(activity.getString(R.string.target_prompt_transactions_go_to_create_key));

        }
    }

    /**
     * A pending deep link id is read from shared preferences. When it names the create-movement
     * link, it is cleared to null before the create screen opens, so a later setup does not open
     * it again.
     */
    private void validateDeepLink() {
        Activity activity = getActivity();
        if(activity == null) return;

        String deepLinkId = sharedPreferencesService.getStringSharedPreference(activity.getString(R.string.deep_link_id_key));
        if (deepLinkId != null && deepLinkId.equals(DeepLinks.CREATE_MOVEMENT.toString()) ) {

            sharedPreferencesService.setSharedPreference(
                    activity.getString(R.string.deep_link_id_key),
                    null
            );

            goToCreateTransaction(activity, false);
        }
    }

    /**
     * The views are looked up through the activity rather than the fragment's own view. The panel
     * stays hidden until setupRecyclerView shows it after a successful load.
     */
    private void setupViews() {
        Activity activity = getActivity();
        if(activity == null) return;

        animationView = activity.findViewById(R.id.animation_view);
        emptyStateView = activity.findViewById(R.id.transactionsEmptyState);
        recyclerView = activity.findViewById(R.id.transactionsRecyclerView);
        floatingActionButton = activity.findViewById(R.id.add_transaction_button);
        sortAndFilterView = activity.findViewById(R.id.sortAndFilterView);
        sortAndFilterView.setSortAndFilterViewListener(this);
        sortAndFilterView.setVisibility(View.GONE);
        setFloatingButtonClickAction();

    }

    /**
     * Loads the movements with the default resume request. It is called after categories load and
     * from resetTransactions, and a success hands the list to setupMovements.
     */
    private void getMovements() {

        movementsService.findAll(resumeService.createDefaultResumeRequest(), new MovementsResponse() {
            @Override
            public void onSuccess(List<Transaction> movements) {
                setupMovements(movements);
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
                if(activity == null) return;
                ToastUtils.showNoInternetConnection(activity);
            }

            @Override
            public void onTimeoutError() {
                FragmentActivity activity = getActivity();
                if(activity == null) return;
                ToastUtils.showConnectionTimeout(activity);
            }

            @Override
            public void onCertificateNotTrustedError() {
                FragmentActivity activity = getActivity();
                if(activity == null) return;
                ToastUtils.showUpdateApp(activity);
            }
        });
    }

    /**
     * Hides the loading animation and shows the add button. An empty response shows the empty
     * state and leaves `transactions` as it was. Otherwise the service groups the movements under
     * date rows, and a footer row is appended last before the list becomes the full list.
     */
    private void setupMovements(List<Transaction> movements) {
        animationView.setVisibility(View.GONE);
        floatingActionButton.show();

        if (movements.isEmpty()) {

            processEmptyState();

        } else {
            List<TransactionRow> transactions = movementsService.getTransactionListWithDates(movements);
            transactions.add(new TransactionFooter());

            setupRecyclerView(transactions, false);

            showFloatingButtonTargetPrompt();

        }
    }

    /**
     * A new adapter is built on every call, so the previous adapter and its list are dropped. Only
     * when isFilter is false does the list become the base that later filter passes start from.
     * Filtered lists never replace it.
     */
    private void setupRecyclerView(List<TransactionRow> transactions, Boolean isFilter) {
        Activity activity = getActivity();
        if(activity == null) return;

        recyclerView.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        transactionsAdapter = new TransactionsAdapter(transactions, getResources(), activity, this);
        recyclerView.setAdapter(transactionsAdapter);

        if (!isFilter)
            this.transactions = transactions;

        recyclerView.setVisibility(View.VISIBLE);
        sortAndFilterView.setVisibility(View.VISIBLE);

    }

    /**
     * Searches the full list for the first movement with the same id and copies the edited fields
     * onto it. If the returned movement has no category, the row keeps its old one.
     */
    private void updateTransactionRow(Transaction updated) {
        int positionUpdated =  -1;

        for(int i = 0; i < transactions.size(); i++) {
            TransactionRow currentTransactionRow = transactions.get(i);

            if(currentTransactionRow instanceof Transaction) {
                Transaction currentTransaction = (Transaction)currentTransactionRow;
                if(currentTransaction.getId().equals(updated.getId())) {
                    currentTransaction.setCustomDescription(updated.getCustomDescription());
                    currentTransaction.setAmount(updated.getAmount());
                    currentTransaction.setType(updated.getType());
                    currentTransaction.setDuplicated(updated.getDuplicated());
                    currentTransaction.setInBalance(updated.getInBalance());
                    currentTransaction.setAccountType(updated.getAccountType());
                    currentTransaction.setAccountId(updated.getAccountId());
                    currentTransaction.setAccountName(updated.getAccountName());
                    // The category comes from the cached categories list by id, so the row holds
                    // that list's instance rather than the one sent back by the detail screen.
                    if(updated.getCategory() != null)
                        currentTransaction.setCategory(categoriesService.findCategoryById(
                            categories,
                            updated.getCategory().getId())
                        );
                    positionUpdated = i;
                    break;
                }
            }
        }

        // The whole adapter is refreshed whenever a row matched. The sum is recomputed either way,
        // because the amount or type may have changed.
        if (positionUpdated != -1)
            this.transactionsAdapter.notifyDataSetChanged();

        this.setupSum();

    }

    /**
     * Shows the loading animation and hides the list, panel, empty state and add button until
     * getMovements returns. getMovements only starts the request, so the setupSum call below uses
     * the lists as they stand before the reload.
     */
    private void resetTransactions() {
        emptyStateView.setVisibility(View.GONE);
        animationView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        sortAndFilterView.setVisibility(View.GONE);
        floatingActionButton.hide();
        getMovements();
        this.setupSum();

    }

    /**
     * Fills the shared empty-state layout with this screen's image and texts, shows it and wires
     * its button.
     */
    private void processEmptyState() {
        ImageView emptyStateImageView = emptyStateView.findViewById(R.id.emptyStateImageView);
        emptyStateImageView.setImageResource(R.drawable.ic_transactions_empty_state);

        TextView emptyStateTitle = emptyStateView.findViewById(R.id.emptyStateTitle);
        emptyStateTitle.setText(R.string.transactions_empty_state_title);

        TextView emptyStateContent = emptyStateView.findViewById(R.id.emptyStateContent);
        emptyStateContent.setText(R.string.transactions_empty_state_content);

        TextView emptyStateContent2 = emptyStateView.findViewById(R.id.emptyStateContent2);
        emptyStateContent2.setText(R.string.transactions_empty_state_content_2);

        emptyStateView.setVisibility(View.VISIBLE);

        setEmptyStateButtonClickAction(emptyStateView);
    }

    private void setFloatingButtonClickAction() {
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentActivity activity = getActivity();
                if(activity == null) return;
                goToCreateTransaction(activity, false);
            }
        });
    }

    /**
     * The extra is added only when createTransactions is true. A RESULT_OK under TRANSACTION_ADD
     * makes onActivityResult reload the list.
     */
    private void goToCreateTransaction(Activity activity, boolean createTransactions) {
        Intent intent = new Intent(activity, TransactionCreateActivity.class);

        if (createTransactions) intent.putExtra("createTransactions", true);

        startActivityForResult(intent, TRANSACTION_ADD);
    }

    private void setEmptyStateButtonClickAction(View emptyStateView) {
        Button emptyStateButton = emptyStateView.findViewById(R.id.emptyStateButton);
        emptyStateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentActivity activity = getActivity();
                if(activity == null) return;

                Intent intent = new Intent(activity, BanksActivity.class);
                intent.putExtra("signup", true);
                // Starting the banks screen with NEW_TASK and CLEAR_TASK replaces the current
                // task, so this screen is not left underneath it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the tap-target prompt on the add button only on API 21 and later, and only while its
     * preference key is not stored.
     */
    private void showFloatingButtonTargetPrompt() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Activity activity = getActivity();
            if(activity == null) return;

            if (sharedPreferencesService.isSharedPreference(activity.getString(R.string.target_prompt_transactions_floating_button_key)))
                return;

            new MaterialTapTargetPrompt.Builder(this)
                    .setTarget(floatingActionButton)
                    .setSecondaryText(R.string.target_prompt_transactions_floating_button_content)
                    .setPromptBackground(new CirclePromptBackground())
                    .setPromptFocal(new CirclePromptFocal())
                    .setBackgroundColour(activity.getResources().getColor(R.color.colorPrimary))
                    .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                        @Override
                        public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                            Activity activity = getActivity();
                            if(activity == null) return;

                            // Remember the prompt as seen once the user reacts to it
                            switch (state) {
                                // States 3 and 6 both store the key, so the prompt is not shown
                                // again. Any other state leaves it unset, and the prompt appears
                                // again after the next successful load.
                                case 3:
                                    sharedPreferencesService.setSharedPreference(
                                            activity.getString(R.string.target_prompt_transactions_floating_button_key)
                                    );
                                    break;
                                case 6:
                                    sharedPreferencesService.setSharedPreference(
                                            activity.getString(R.string.target_prompt_transactions_floating_button_key)
                                    );
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * Case-insensitive substring match on the custom description: both sides are upper-cased, so
     * "rent" keeps a movement described "Monthly Rent". Only Transaction rows are kept, which
     * drops date and footer rows. A null or empty text returns the received list itself.
     */
    private List<TransactionRow> getTransactionListByFilter(List<TransactionRow> transactionsReceived, String text){

        if (text != null && !text.isEmpty()) {

            text = text.toUpperCase();
            List<TransactionRow> transactionsByFilter = new ArrayList<>();

            for(int i = 0; i < transactionsReceived.size(); i++) {
                TransactionRow currentTransactionRow = transactionsReceived.get(i);

                if(currentTransactionRow instanceof Transaction) {
                    Transaction currentTransaction = (Transaction) transactionsReceived.get(i);
                    if (currentTransaction.getCustomDescription().toUpperCase().contains(text)) {
                        transactionsByFilter.add(transactionsReceived.get(i));
                    }
                }
            }
            return transactionsByFilter;

        }

        return transactionsReceived;
    }

    /**
     * With init true the panel opens with the current criteria. Otherwise it animates to the
     * closed height; once the animation ends, it switches to the closed layout and is raised above
     * the list.
     */
    @Override
    public void openSort(Boolean init) {
        if (init){
            this.goToFilter(specialFilterDto);
        } else {
            ValueAnimator sortAnimate = ValueAnimator.ofInt(this.sortAndFilterView.getMeasuredHeight(),
                    rvhClose);
            this.animateSort(sortAnimate,false, this.recyclerView);
            sortAnimate.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animator) {
                    sortAndFilterView.changeToClose();
                    sortAndFilterView.bringToFront();
                }
            });
        }

    }

    /**
     * Sums deposits minus charges. The first branch runs only once the full list is loaded, with no
     * badges and a search text that is null or empty; it walks the full list and skips duplicated
     * rows. Every other case walks the last filter result and counts duplicated rows too. Types
     * other than DEPOSIT and CHARGE add nothing.
     */
    private String sumMovements(){
        BigDecimal sum = BigDecimal.ZERO;

        // The full-list branch needs a loaded list, no badges and no search text. In it,
        // duplicated movements are left out of the sum.
        if (transactions != null && listBadgets.isEmpty() && (specialFilterDto.getSortText() == null || specialFilterDto.getSortText().isEmpty())){
            for(int i = 0; i < transactions.size(); i++){
                TransactionRow currentTransactionRow = transactions.get(i);

                if(currentTransactionRow instanceof Transaction) {
                    Transaction currentTransaction = (Transaction) currentTransactionRow;

                    if (!currentTransaction.getDuplicated()){
                        if(currentTransaction.getType().equals("DEPOSIT")){
                            sum = sum.add(currentTransaction.getAmount());
                        } else if (currentTransaction.getType().equals("CHARGE")){
                            sum = sum.subtract(currentTransaction.getAmount());
                        }
                    }
                }
            }

        } else {
            // Filtered branch. Example: a DEPOSIT of 100.50 and a CHARGE of 30.25 give 70.25, and
            // a duplicated CHARGE of 5 in the list would lower it to 65.25 here.
            for(int i = 0; i < transactionsWithFilters.size(); i++){
                TransactionRow currentTransactionRow = transactionsWithFilters.get(i);

                if(currentTransactionRow instanceof Transaction) {
                    Transaction currentTransaction = (Transaction) currentTransactionRow;

                    if(currentTransaction.getType().equals("DEPOSIT")){
                        sum = sum.add(currentTransaction.getAmount());
                    } else if (currentTransaction.getType().equals("CHARGE")){
                        sum = sum.subtract(currentTransaction.getAmount());
                    }
                }
            }
        }


        // Rounds to two decimals half up, so 10.005 becomes "10.01" and an empty list gives
        // "0.00".
        sum = sum.setScale(2, BigDecimal.ROUND_HALF_UP);

        return sum.toString();
    }

    @Override
    public void sortByWord(String word) {

        // The badges and the empty flag are recomputed before goToFilter, because goToFilter reads
        // dtoFilterIsEmpty to pick the layout.
        specialFilterDto.setSortText(word);
        listBadgets = specialFilterDtoToList(specialFilterDto);
        dtoFilterIsEmpty = listBadgets.isEmpty() && (specialFilterDto.getSortText() == null || specialFilterDto.getSortText().isEmpty());
        goToFilter(specialFilterDto);
    }

    /**
     * A null or empty account list returns the received list unchanged. Otherwise it keeps only
     * Transaction rows whose account id equals the id of some selected account, which drops date
     * and footer rows.
     */
    private List<TransactionRow> sortByCredentials(List<TransactionRow> transactionsReceived, List<Account> accounts){

        if (accounts == null || accounts.isEmpty()) return transactionsReceived;

        List<TransactionRow> transactionsByFilter = new ArrayList<>();

        for(int i = 0; i < transactionsReceived.size(); i++) {
            TransactionRow currentTransactionRow = transactionsReceived.get(i);

            if(currentTransactionRow instanceof Transaction) {
                Transaction currentTransaction = (Transaction) transactionsReceived.get(i);

                for (int j = 0; j < accounts.size(); j++) {

                    if (accounts.get(j).getId().equals(currentTransaction.getAccountId())) {
                        transactionsByFilter.add(currentTransaction);
                        break;
                    }
                }
            }

        }

        return transactionsByFilter;

    }

    /**
     * Applies the date, amount, considered/not-considered, incomes/expenses and category criteria
     * to the received rows. The result holds only Transaction rows. A date string that dateFormat
     * cannot parse throws ParseException to the caller.
     */
    private List<TransactionRow>  getTransactionListByRestFilters(List<TransactionRow> transactionsReceived, SpecialFilterDto specialFilterDto)
            throws ParseException {

        String startDateValue = specialFilterDto.getStartDateValue();
        String endDateValue = specialFilterDto.getEndDateValue();
        BigDecimal startAmountValue = specialFilterDto.getStartAmountValue();
        BigDecimal endAmountValue = specialFilterDto.getEndAmountValue();
        Boolean consideredIsChecked = specialFilterDto.getConsidererIsChecked();
        Boolean notConsideredIsChecked = specialFilterDto.getNotConsidererIsChecked();
        List<Category> categoriesSelected = specialFilterDto.getCategories();
        Boolean incomesIsChecked = specialFilterDto.getIncomesIsChecked();
        Boolean expensesIsChecked = specialFilterDto.getExpensesIsChecked();

        // Returns the received list untouched when there are no dates, no amounts and no
        // categories, and each flag pair is either both null or the same object under ==. If only
        // one flag of a pair is set, this shortcut is skipped, but that pair still filters nothing
        // below.
        if (
                (startDateValue == null || startDateValue.isEmpty()) &&
                (endDateValue == null || endDateValue.isEmpty()) &&
                (startAmountValue == null) && (endAmountValue == null) &&
                ((consideredIsChecked == null && notConsideredIsChecked == null) ||
                    (consideredIsChecked == notConsideredIsChecked)) &&
                ((incomesIsChecked == null && expensesIsChecked == null) ||
                        (incomesIsChecked == expensesIsChecked)) &&
                (categoriesSelected == null || categoriesSelected.isEmpty())
        ){
            return transactionsReceived;
        }

        List<TransactionRow> transactionsByRestFilter = new ArrayList<>();

        for(int i = 0; i < transactionsReceived.size(); i++) {
            TransactionRow currentTransactionRow = transactionsReceived.get(i);

            if(currentTransactionRow instanceof Transaction) {
                Transaction currentTransaction = (Transaction) transactionsReceived.get(i);
                Date currentDate = currentTransaction.getCustomDate();
                BigDecimal currentAmount = currentTransaction.getAmount();

                if (startDateValue != null && !startDateValue.isEmpty()){
                    // Both date strings are parsed again for every row. A row is skipped when it
                    // is before the start date, so the start bound is inclusive.
                    Date startDateF = dateFormat.parse(startDateValue);
                    if (!currentDate.after(startDateF) && currentDate.compareTo(startDateF) != 0) continue;
                }

                if (endDateValue != null && !endDateValue.isEmpty()){
                    Date endDateF = dateFormat.parse(endDateValue);
                    // A row is skipped when it is after the end date, so the end bound is
                    // inclusive too.
                    if (!currentDate.before(endDateF) && currentDate.compareTo(endDateF) != 0) continue;
                }

                // Both amount bounds are inclusive. When both flags of a pair are set and differ,
                // the pair narrows the list. Example: considered TRUE and not-considered FALSE
                // keeps only non-duplicated movements. Incomes TRUE and expenses FALSE keeps
                // DEPOSIT rows and rows of other types, but drops CHARGE rows.
                if (
                        (startAmountValue == null || (currentAmount.compareTo(startAmountValue) >= 0 || currentAmount.compareTo(startAmountValue) == 0)) &&
                                (endAmountValue == null || (currentAmount.compareTo(endAmountValue) <= 0 || currentAmount.compareTo(endAmountValue) == 0)) &&
                                (notConsideredIsChecked == null || consideredIsChecked == null || consideredIsChecked == notConsideredIsChecked ||
                                        (currentTransaction.getDuplicated() ? notConsideredIsChecked : consideredIsChecked)) &&
                                (incomesIsChecked == null || expensesIsChecked == null || incomesIsChecked == expensesIsChecked ||
                                        (currentTransaction.getType().equals("DEPOSIT") ? incomesIsChecked :
                                                (!currentTransaction.getType().equals("CHARGE") || expensesIsChecked)))
                ) {
                    boolean addTransaction = true;

                    // With categories selected, a movement passes only if it has a category whose
                    // id matches one of them. Movements without a category are dropped.
                    if (categoriesSelected != null && !categoriesSelected.isEmpty()){
                        addTransaction = false;
                        for (int j = 0; j < categoriesSelected.size(); j++){
                            Category currentCat = categoriesSelected.get(j);
                            if (currentTransaction.getCategory() != null && currentCat.getId().equals(currentTransaction.getCategory().getId())){
                                addTransaction = true;
                                break;
                            }
                        }
                    }
                    if (addTransaction) transactionsByRestFilter.add(currentTransaction);
                }
            }

        }

        return transactionsByRestFilter;

    }

    @Override
    public void filter(String text) {
        FragmentActivity activity = TransactionsListFragment.this.getActivity();
        if(activity == null) return;
        Intent intent = new Intent(activity, TransactionsFilterActivity.class);

        // The search text is written into the criteria before they are passed to the filter
        // screen, so that screen sees what is typed in the panel. Its result arrives in
        // onActivityResult under SORT_AND_FILTER.
        specialFilterDto.setSortText(text);
        intent.putExtra("sortDto", specialFilterDto);

        boolean badgetsIsEmpty = listBadgets.isEmpty() && specialFilterDto.getSortText().isEmpty();
        intent.putExtra("badgetsIsEmpty", badgetsIsEmpty);

        startActivityForResult(intent, SORT_AND_FILTER);
    }

    @Override
    public void deleteFilter(SpecialFilterButtonsDto filter) {

        // The amount and date badges clear both of their bounds. The flag badges set their flag to
        // false, not null. Example: with incomes and expenses both true, deleting the incomes
        // badge leaves incomes false and expenses true, so getTransactionListByRestFilters then
        // drops deposits.
        if (filter.getType() == SpecialFilterButtonsDto.Type.AMOUNT){
            specialFilterDto.setStartAmountValue(null);
            specialFilterDto.setEndAmountValue(null);
        }
        if (filter.getType() == SpecialFilterButtonsDto.Type.DATE){
            specialFilterDto.setStartDateValue(null);
            specialFilterDto.setEndDateValue(null);
        }
        if (filter.getType() == SpecialFilterButtonsDto.Type.INCOMES)
            specialFilterDto.setIncomesIsChecked(false);
        if (filter.getType() == SpecialFilterButtonsDto.Type.EXPENSES)
            specialFilterDto.setExpensesIsChecked(false);
        if (filter.getType() == SpecialFilterButtonsDto.Type.CONSIDERER)
            specialFilterDto.setConsidererIsChecked(false);
        if (filter.getType() == SpecialFilterButtonsDto.Type.NOT_CONSIDERER)
            specialFilterDto.setNotConsidererIsChecked(false);

        if (filter.getType() == SpecialFilterButtonsDto.Type.CATEGORY){
            List<Category> categories = specialFilterDto.getCategories();
            // Removes only the first category with the badge's id, changing the criteria's own
            // list in place before setting it back.
            for (int i = 0; i < categories.size(); i++){
                if (categories.get(i).getId().equals(filter.getIdObjet())){
                    categories.remove(i);
                    break;
                }
            }
            specialFilterDto.setCategories(categories);
        }
        if (filter.getType() == SpecialFilterButtonsDto.Type.ACCOUNT){
            List<Account> accounts = specialFilterDto.getAccounts();
            // The same removal is done for accounts, matched on the id the badge carries from
            // specialFilterDtoToList.
            for (int i = 0; i < accounts.size(); i++){
                if (accounts.get(i).getId().equals(filter.getIdObjet())){
                    accounts.remove(i);
                    break;
                }
            }
            specialFilterDto.setAccounts(accounts);
        }
        listBadgets = specialFilterDtoToList(specialFilterDto);
        dtoFilterIsEmpty = listBadgets.isEmpty() && (specialFilterDto.getSortText() == null || specialFilterDto.getSortText().isEmpty());
        goToFilter(specialFilterDto);
    }

    @Override
    public void deleteAllFilters() {

        // Every criterion, including the search text, goes back to null. With nothing set, each
        // filter step in applySpecialFilter returns the full list, and the list is rebuilt
        // unfiltered.
        specialFilterDto.setSortText(null);
        specialFilterDto.setStartDateValue(null);
        specialFilterDto.setEndDateValue(null);
        specialFilterDto.setStartAmountValue(null);
        specialFilterDto.setEndAmountValue(null);
        specialFilterDto.setConsidererIsChecked(null);
        specialFilterDto.setIncomesIsChecked(null);
        specialFilterDto.setExpensesIsChecked(null);
        specialFilterDto.setNotConsidererIsChecked(null);
        specialFilterDto.setCategories(null);
        specialFilterDto.setAccounts(null);
        dtoFilterIsEmpty = true;

        goToFilter(specialFilterDto);

    }

    /**
     * Builds badges in a fixed order: date, amount, considered, not considered, incomes, expenses,
     * then one per account and one per category. Example: amount bounds 10 and 50 give the title
     * "$10 - $50"; a single bound gives just that value. Flag badges appear only for TRUE. Account
     * and category badges carry the id that deleteFilter matches on.
     */
    private List<SpecialFilterButtonsDto> specialFilterDtoToList(SpecialFilterDto specialFilterDto){
        List<SpecialFilterButtonsDto> listFilters = new ArrayList<>();
        SpecialFilterButtonsDto dto = null;
        List<Account> accounts = specialFilterDto.getAccounts();
        List<Category> categories = specialFilterDto.getCategories();
        String startDateValue = specialFilterDto.getStartDateValue();
        String endDateValue = specialFilterDto.getEndDateValue();
        BigDecimal startAmountValue = specialFilterDto.getStartAmountValue();
        BigDecimal endAmountValue = specialFilterDto.getEndAmountValue();
        Boolean consideredIsChecked = specialFilterDto.getConsidererIsChecked();
        Boolean notConsideredIsChecked = specialFilterDto.getNotConsidererIsChecked();
        Boolean incomesIsChecked = specialFilterDto.getIncomesIsChecked();
        Boolean expensesIsChecked = specialFilterDto.getExpensesIsChecked();

        if ((startDateValue != null && !startDateValue.isEmpty()) || (endDateValue != null && !endDateValue.isEmpty())){
            dto = new SpecialFilterButtonsDto();
            dto.setType(SpecialFilterButtonsDto.Type.DATE);
            if (startDateValue != null && !startDateValue.isEmpty() &&
                    endDateValue != null && !endDateValue.isEmpty())
                dto.setTitle(startDateValue + " - " + endDateValue);
            else if (startDateValue != null && !startDateValue.isEmpty())
                dto.setTitle(startDateValue);
            else if (endDateValue != null && !endDateValue.isEmpty())
                dto.setTitle(endDateValue);

            listFilters.add(dto);
        }


        if (startAmountValue != null || endAmountValue != null){
            dto = new SpecialFilterButtonsDto();
            dto.setType(SpecialFilterButtonsDto.Type.AMOUNT);
            if (startAmountValue != null && endAmountValue != null)
                dto.setTitle("$" + startAmountValue.toString() + " - $" + endAmountValue.toString());
            else if (startAmountValue != null)
                dto.setTitle("$" + startAmountValue.toString());
            else if (endAmountValue != null)
                dto.setTitle("$" + endAmountValue.toString());

            listFilters.add(dto);
        }

        if (consideredIsChecked != null && consideredIsChecked) {
            dto = new SpecialFilterButtonsDto();
            dto.setType(SpecialFilterButtonsDto.Type.CONSIDERER);
            dto.setTitle(getText(R.string.special_filter_choose_considerer_txt).toString());
            listFilters.add(dto);
        }

        if (notConsideredIsChecked != null && notConsideredIsChecked){
            dto = new SpecialFilterButtonsDto();
            dto.setType(SpecialFilterButtonsDto.Type.NOT_CONSIDERER);
            dto.setTitle(getText(R.string.special_filter_choose_not_considerer_txt).toString());
            listFilters.add(dto);
        }

        if (incomesIsChecked != null && incomesIsChecked){
            dto = new SpecialFilterButtonsDto();
            dto.setType(SpecialFilterButtonsDto.Type.INCOMES);
            dto.setTitle(getText(R.string.special_filter_choose_incomes_txt).toString());
            listFilters.add(dto);
        }

        if (expensesIsChecked != null && expensesIsChecked){
            dto = new SpecialFilterButtonsDto();
            dto.setType(SpecialFilterButtonsDto.Type.EXPENSES);
            dto.setTitle(getText(R.string.special_filter_choose_expenses_txt).toString());
            listFilters.add(dto);
        }

        if (accounts != null && !accounts.isEmpty()){

            for (Account currentAccount : accounts) {
                dto = new SpecialFilterButtonsDto();
                dto.setType(SpecialFilterButtonsDto.Type.ACCOUNT);
                dto.setTitle(currentAccount.getName());
                dto.setIdObjet(currentAccount.getId());
                listFilters.add(dto);
            }
        }
        if (categories != null && !categories.isEmpty()){
            for (Category currentCategory : categories) {
                dto = new SpecialFilterButtonsDto();
                dto.setType(SpecialFilterButtonsDto.Type.CATEGORY);
                dto.setTitle(currentCategory.getName());
                dto.setIdObjet(currentCategory.getId());
                listFilters.add(dto);
            }
        }
        return listFilters;
    }

    /**
     * Picks a target height, a view to focus and the panel layout from dtoFilterIsEmpty and the
     * badges, then animates. The filter is applied only when the animation ends. Until then the
     * list still shows the previous result.
     */
    private void goToFilter(final SpecialFilterDto specialFilterDto){

        listBadgets = specialFilterDtoToList(specialFilterDto);
        int sortHeight = this.sortAndFilterView.getMeasuredHeight();
        boolean openCondition;
        View editText;
        String textToSearch = specialFilterDto.getSortText();
        ValueAnimator sortAnimate;

        if (this.dtoFilterIsEmpty) {

            if (textToSearch != null && !textToSearch.isEmpty()) {
                // The panel counts as already open when its height equals the sum-panel height or
                // the plain open height. Already open means a 100 ms animation and no switch to
                // the animating layout.
                openCondition = sortHeight == rvhOpenWS || sortHeight == rvhOpen;
                editText = this.sortAndFilterView.findViewById(R.id.sortAndFilterOpenWithSum).findViewById(R.id.sortEditText);
                sortAnimate = ValueAnimator.ofInt(sortHeight,
                        rvhOpenWS);
            } else {
                openCondition = sortHeight == rvhOpenWS || sortHeight == rvhOpen;
                editText = this.sortAndFilterView.findViewById(R.id.sortAndFilterOpenWithSum).findViewById(R.id.sortEditText);

                // Without search text, the sum panel's edit text keeps focus only if it already
                // has it; otherwise the RecyclerView is focused.
                if (!editText.isFocused()) {
                    editText = this.recyclerView;
                }
                sortAndFilterView.changeToOpen();
                sortAnimate = ValueAnimator.ofInt(sortHeight,
                        rvhOpen);
            }
        } else if (this.listBadgets.isEmpty()) {
            openCondition = sortHeight == rvhOpenWS || sortHeight == rvhOpen;
            editText = this.sortAndFilterView.findViewById(R.id.sortAndFilterOpenWithSum).findViewById(R.id.sortEditText);
            sortAnimate = ValueAnimator.ofInt(sortHeight,
                    rvhOpenWS);
        } else {
            // With badges, the panel is open only at the with-filters height, and the edit text
            // inside that sub-panel is focused.
            openCondition = sortHeight == rvhOpenWF;
            editText = this.sortAndFilterView.findViewById(R.id.sortAndFilterOpenWithFilters).findViewById(R.id.sortEditText);
            sortAnimate = ValueAnimator.ofInt(sortHeight,
                    rvhOpenWF);
        }

        this.animateSort(sortAnimate, openCondition, editText);

        sortAnimate.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animator) {
                // The end handler repeats the same three-way choice to set the final layout and
                // copy the search text into the matching edit text. The text is set only when it
                // differs from what is already shown.
                String textToSearch = specialFilterDto.getSortText();
                if (dtoFilterIsEmpty) {

                    if (textToSearch != null && !textToSearch.isEmpty()) {
                        sortAndFilterView.changeToOpenWS();
                        sortAndFilterView.setEditTextWS(textToSearch);
                    } else {
                        sortAndFilterView.changeToOpen();

                        if (!sortAndFilterView.getEditTextWS().equals(textToSearch)) {
                            sortAndFilterView.setEditTextWS(textToSearch);
                        }
                    }
                } else {
                    if (listBadgets.isEmpty()) {
                        sortAndFilterView.changeToOpenWS();
                        if (textToSearch != null && !textToSearch.isEmpty()) {
                            if (!sortAndFilterView.getEditTextWS().equals(textToSearch)) {
                                sortAndFilterView.setEditTextWS(textToSearch);
                            }
                        }
                    } else {
                        sortAndFilterView.changeToOpenWithFilters(listBadgets);
                        if (textToSearch != null && !textToSearch.isEmpty()) {
                            if (!sortAndFilterView.getEditTextWF().equals(textToSearch)) {
                                sortAndFilterView.setEditTextWF(textToSearch);
                            }
                        }
                    }
                }
                // Scrolls back to the first row and raises the panel above the list before the new
                // filtered list is installed.
                recyclerView.smoothScrollToPosition(0);
                sortAndFilterView.bringToFront();
                applySpecialFilter(specialFilterDto);
            }
        });
    }

    private void applySpecialFilter(SpecialFilterDto specialFilterDto){

        // Filters the full list by accounts first, then by search text, then by the remaining
        // criteria. Each step keeps only Transaction rows once it narrows anything.
        List<TransactionRow> transactionsNewList = getTransactionListByFilter(sortByCredentials(
                TransactionsListFragment.this.transactions,
                specialFilterDto.getAccounts()),
                specialFilterDto.getSortText());

        try {
            transactionsNewList = getTransactionListByRestFilters(transactionsNewList,specialFilterDto);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The filtered list is stored before setupSum, so sumMovements adds up the new result.
        transactionsWithFilters = transactionsNewList;
        this.setupSum();

        List<Transaction> addedTransactions = new ArrayList<>();

        // Only movements are kept from the filtered list. The service then groups them under date
        // rows again, and a new footer is appended, so the shown list has the same shape as the
        // full list.
        for(int i = 0; i < transactionsNewList.size(); i++){
            TransactionRow currentTransactionRow = transactionsNewList.get(i);

            if(currentTransactionRow instanceof Transaction) {
                Transaction currentTransaction = (Transaction) currentTransactionRow;
                addedTransactions.add(currentTransaction);
            }
        }
        List<TransactionRow> transactionsFilter = movementsService.getTransactionListWithDates(addedTransactions);
        transactionsFilter.add(new TransactionFooter());

        setupRecyclerView(transactionsFilter, true);
    }

    /**
     * Uses the same choice as goToFilter: the with-filters sum view only when badges exist,
     * otherwise the sum view of the plain panel.
     */
    private void setupSum(){
        String text = getString(R.string.sort_and_filter_sum, sumMovements());

        if (dtoFilterIsEmpty) {
            sortAndFilterView.setSum(text);
        } else if (listBadgets.isEmpty()) {
            sortAndFilterView.setSum(text);
        } else {
            sortAndFilterView.setSumWF(text);
        }
    }

    /**
     * The animating layout is set only when the panel is not already open. On each frame, the
     * panel and its closed and sum sub-panels take the animated height, and their labels get that
     * height minus btnSize (144 − 60 = 84 px in the setup example). The given view is focused on
     * every frame.
     */
    private void animateSort(ValueAnimator anim, boolean openCondition, final View editText){
        final View sortWSView = sortAndFilterView.findViewById(R.id.sortAndFilterOpenWithSum);
        final TextView sortWSTv = sortWSView.findViewById(R.id.sortAndFilterTextView);
        final View sortCView = sortAndFilterView.findViewById(R.id.sortAndFilterClose);
        final TextView sortCTv = sortCView.findViewById(R.id.sortAndFilterTextView);

        if (!openCondition){
            this.sortAndFilterView.changeToAnimate();
        }
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Integer val = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams sortLayoutParams = sortAndFilterView.getLayoutParams();
                sortLayoutParams.height = val;
                sortAndFilterView.setLayoutParams(sortLayoutParams);
                ViewGroup.LayoutParams cl = sortCView.getLayoutParams();
                cl.height = val;
                sortCView.setLayoutParams(cl);
                ViewGroup.LayoutParams ctl = sortCTv.getLayoutParams();
                ctl.height = val - btnSize;
                sortCTv.setLayoutParams(ctl);
                ViewGroup.LayoutParams sl = sortWSView.getLayoutParams();
                sl.height = val;
                sortWSView.setLayoutParams(sl);
                ViewGroup.LayoutParams stl = sortWSTv.getLayoutParams();
                stl.height = val - btnSize;
                sortWSTv.setLayoutParams(stl);
                editText.requestFocus();
            }
        });
        // Runs for 300 ms when opening or closing, or 100 ms when the panel only changes between
        // open states.
        int time = 300;
        if (openCondition) time = 100;
        anim.setDuration(time);
        anim.start();
    }
}
