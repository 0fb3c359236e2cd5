/*
 * Lists the transactions behind a category summary and keeps that list in step with edits made on
 * the detail screen. After injection it fetches all categories. On success, setupData reads the
 * ResumeByCategory from the intent and shows either every subcategory's transactions or only those
 * of the subcategory named by the "subcategoryId" extra. Tapping a row opens
 * TransactionDetailActivity for a result. onActivityResult then edits or removes the row in place
 * and sets transactionUpdated, which makes back navigation restart the dashboard instead of
 * returning to the earlier screens.
 */
package mx.syrovel.android.activities.resume;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.activities.interfaces.TransactionsClickListener;
import mx.syrovel.android.activities.movements.TransactionDetailActivity;
import mx.syrovel.android.adapters.TransactionsAdapter;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.categories.CategoriesResponse;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.services.movements.MovementsService;
import mx.syrovel.android.services.resume.MovementsByDate;
import mx.syrovel.android.services.resume.ResumeByCategory;
import mx.syrovel.android.services.resume.ResumeBySubcategory;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.webapi.domain.Category;
import mx.syrovel.android.webapi.domain.Transaction;
import mx.syrovel.android.webapi.domain.TransactionDate;
import mx.syrovel.android.webapi.domain.TransactionRow;

public class ResumeByMovementsActivity extends AppCompatActivity implements
    TransactionsClickListener {

  /**
   * Request code for the detail screen. Results arriving under any other code are ignored.
   */
  private static final int MOVEMENT_DETAIL = 1;

  @Inject
  FirebaseService firebaseService;
  @Inject
  PushNotificationManagerService pushNotificationManagerService;
  @Inject
  MovementsService movementsService;
  @Inject
  CategoriesService categoriesService;

  /**
   * Set once any transaction is edited, deleted or has its date changed. It is never cleared and
   * is read only by onBackPressed.
   */
  private boolean transactionUpdated;
  /**
   * The fetched list, used to give an edited transaction the Category object with the matching id.
   */
  private List<Category> categories;
  /**
   * The same list the adapter shows, mixing date header rows and Transaction rows; edits and
   * removals made here are what the adapter redraws. It stays null if no subcategory matched.
   */
  private List<TransactionRow> transactionRows;
  private TransactionsAdapter transactionsAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_transactions_list);

    // Dependency injection
    final SyrovelApplication app = (SyrovelApplication) getApplication();
    app.getApplicationComponent().inject(this);

    this.setup();
  }

  @Override
  protected void onResume() {
    super.onResume();
    firebaseService.sendCurrentScreen(this, "Transaction detail");
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A changed date only sets the flag and leaves the row unchanged. Any other accepted edit is
    // copied into the row whose id matches.
    if (requestCode == MOVEMENT_DETAIL && resultCode == RESULT_OK) {
      if (data.getBooleanExtra("dateChanged", false)) {
        transactionUpdated = true;
      } else {
        Transaction transaction = data.getParcelableExtra("transaction");
        this.updateTransactionRow(transaction);
      }
    } else if (requestCode == MOVEMENT_DETAIL && resultCode == TransactionDetailActivity.RESULT_DELETED) {
      Transaction transaction = data.getParcelableExtra("transaction");
      this.deleteTransactionRow(transaction);
    }
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Routes the toolbar up arrow through onBackPressed, so the same transactionUpdated check
    // applies.
    super.onSupportNavigateUp();
    onBackPressed();
    return true;
  }

  @Override
  public void onBackPressed() {
    if (transactionUpdated) {
      Intent intent = new Intent(this, DrawerActivity.class);
      intent.putExtra("itemId", R.id.nav_dashboard);
      // Clears the task so the dashboard starts alone. Every earlier screen, built from summary
      // data passed before the edit, is dropped.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(intent);
      finish();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public View.OnClickListener getOnClickListener(final Transaction transaction) {
    return new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        final Intent intent = new Intent(ResumeByMovementsActivity.this, TransactionDetailActivity.class);
        intent.putExtra("transaction", transaction);
        intent.putExtra("fromResume", true);
        startActivityForResult(intent, MOVEMENT_DETAIL);
      }
    };
  }

  private void setup() {
    this.fetchCategories();
  }

  private void fetchCategories() {
    this.categoriesService.findAll(new CategoriesResponse() {
      @Override
      public void onSuccess(List<Category> rows) {
        categories = rows;
        setupData();
      }

      @Override
      public void onError(Exception exception) {
        ToastUtils.showMessage(ResumeByMovementsActivity.this, getString(R.string.transaction_update_error_message));
      }

      @Override
      public void onNoConnectionError() {
        ToastUtils.showNoInternetConnection(ResumeByMovementsActivity.this);
      }

      @Override
      public void onTimeoutError() {
        ToastUtils.showConnectionTimeout(ResumeByMovementsActivity.this);
      }

      @Override
      public void onCertificateNotTrustedError() {
        ToastUtils.showUpdateApp(ResumeByMovementsActivity.this);
      }
    });
  }

  private void setupData() {
    Intent intent = this.getIntent();
    final ResumeByCategory resumeByCategory = intent.getParcelableExtra("resumeByCategory");
    // Without a summary in the intent there is nothing to list, so the screen closes at once.
    if (resumeByCategory == null) {
      this.finish();
      return;
    }

    final String subcategoryId = intent.getStringExtra("subcategoryId");
    if (subcategoryId == null) {
      this.setMovementsWithoutCategory(resumeByCategory);
    } else {
      this.setMovementsWithCategory(resumeByCategory, subcategoryId);
    }

    // The loading animation is hidden only after the rows are set up, which happens only when the
    // category fetch succeeds.
    LottieAnimationView animationView = findViewById(R.id.animation_view);
    animationView.setVisibility(View.GONE);
    this.setupViews();

    // Push notification handling is set up only once the data is shown, using the transactions
    // layout id.
    this.pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.transactionsConstraintLayout);

  }

  private void setMovementsWithoutCategory(ResumeByCategory resumeByCategory) {
    List<ResumeBySubcategory> resumeBySubcategories = resumeByCategory.getSubcategories();
    List<Transaction> transactions = new ArrayList<>();

    // Flattens every subcategory's transactions from every date into one list, ordered by
    // subcategory and then by date. The movements service then turns that flat list into display
    // rows.
    for (int i = 0; i < resumeBySubcategories.size(); i++) {
      List<MovementsByDate> movementsByDate = resumeBySubcategories.get(i).getMovementsByDate();
      for (int j = 0; j < movementsByDate.size(); j++) {
        transactions.addAll(movementsByDate.get(j).getTransactions());
      }

    }

    List<TransactionRow> rows = this.movementsService.getTransactionListWithDates(transactions);
    this.setupRecyclerView(rows);
  }

  private void setMovementsWithCategory(ResumeByCategory resumeByCategory, String subcategoryId) {
    List<ResumeBySubcategory> resumeBySubcategories = resumeByCategory.getSubcategories();
    ResumeBySubcategory resumeBySubcategory = null;

    // Each mismatch resets the variable to null, so after the loop it is non-null only when a
    // subcategory's id equals subcategoryId. With no match, no list is set up.
    for (int index = 0; index < resumeBySubcategories.size(); index += 1) {
      resumeBySubcategory = resumeBySubcategories.get(index);
      Category category = resumeBySubcategory.getCategory();

      if (category != null && category.getId().equals(subcategoryId)) {
        break;
      } else {
        resumeBySubcategory = null;
      }
    }

    if (resumeBySubcategory != null) {
      List<MovementsByDate> movementsByDates = resumeBySubcategory.getMovementsByDate();
      List<TransactionRow> rows = this.getTransactionRows(movementsByDates);
      this.setupRecyclerView(rows);
    }
  }

  private void setupRecyclerView(List<TransactionRow> rows) {
    final RecyclerView recylerView = findViewById(R.id.transactionsRecyclerView);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
    recylerView.setLayoutManager(layoutManager);
    recylerView.setItemAnimator(new DefaultItemAnimator());

    // The activity is passed as the TransactionsClickListener that supplies the row click
    // handlers.
    RecyclerView.Adapter adapter = new TransactionsAdapter(rows, getResources(), this, this);
    recylerView.setAdapter(adapter);
    this.transactionsAdapter = (TransactionsAdapter) adapter;
    this.transactionRows = rows;
  }

  private List<TransactionRow> getTransactionRows(List<MovementsByDate> movementsByDates) {
    List<TransactionRow> rows = new ArrayList<>();

    // Puts a date header before each group: dates D1 with t1 and t2, and D2 with t3, give the rows
    // [D1, t1, t2, D2, t3].
    for (int index = 0; index < movementsByDates.size(); index += 1) {
      MovementsByDate movementsByDate = movementsByDates.get(index);
      TransactionDate transactionDate = new TransactionDate();
      transactionDate.setCustomDate(movementsByDate.getDate());
      rows.add(transactionDate);

      List<Transaction> transactions = movementsByDate.getTransactions();
      rows.addAll(transactions);
    }

    return rows;
  }

  private void setupViews() {
    final ActionBar actionBar = this.getSupportActionBar();
    if (actionBar == null) {
      return;
    }

    final String actionBarTitle = getString(R.string.transactions_name);
    actionBar.setTitle(FontUtils.getCustomText(this, actionBarTitle, R.font.ubuntu_bold));
  }

  private void updateTransactionRow(Transaction transaction) {
    for (int index = 0; index < transactionRows.size(); index += 1) {
      TransactionRow row = transactionRows.get(index);

      // Date headers are skipped, so only Transaction rows are compared by id.
      if (!(row instanceof Transaction)) {
        continue;
      }

      Transaction rowTransaction = (Transaction) row;
      boolean rightTransaction = rowTransaction.getId().equals(transaction.getId());

      if (rightTransaction) {
        // Fields are copied onto the existing row object instead of replacing it, so the adapter's
        // list keeps the same reference at the same position.
        rowTransaction.setCustomDescription(transaction.getCustomDescription());
        rowTransaction.setAmount(transaction.getAmount());
        rowTransaction.setType(transaction.getType());
        rowTransaction.setDuplicated(transaction.getDuplicated());
        rowTransaction.setInBalance(transaction.getInBalance());
        rowTransaction.setAccountType(transaction.getAccountType());
        rowTransaction.setAccountId(transaction.getAccountId());
        rowTransaction.setAccountName(transaction.getAccountName());

        if (transaction.getCategory() != null) {
          // The row receives the Category from the fetched list that has the same id as the
          // returned transaction's category.
          Category category = categoriesService.findCategoryById(categories, transaction.getCategory().getId());
          rowTransaction.setCategory(category);
        }

        transactionUpdated = true;
        // Only the changed position is redrawn, and the method stops at the first matching id.
        transactionsAdapter.notifyItemChanged(index);
        return;
      }
    }
  }

  private void deleteTransactionRow(Transaction transaction) {
    boolean found = false;

    int index;
    // index is declared outside the loop so it still holds the matching position after break.
    // found distinguishes that case from reaching the end of the list without a match.
    for (index = 0; index < transactionRows.size(); index += 1) {
      TransactionRow row = transactionRows.get(index);

      if (!(row instanceof Transaction)) {
        continue;
      }

      Transaction rowTransaction = (Transaction) row;
      boolean rightTransaction = rowTransaction.getId().equals(transaction.getId());

      if (rightTransaction) {
        found = true;
        break;
      }
    }

    if (found) {
      // The whole list is redrawn after the removal because every later position shifts down by
      // one.
      transactionRows.remove(index);
      transactionUpdated = true;
      transactionsAdapter.notifyDataSetChanged();
    }
  }

  private void setupResumeByCategory() {

  }
}
