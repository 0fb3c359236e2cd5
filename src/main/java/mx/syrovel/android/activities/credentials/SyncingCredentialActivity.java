/*
 * Shows the progress of syncing the accounts of one bank credential: it reads a bank code from the
 * launching intent to pick a logo, then listens for local broadcasts that announce each account's
 * sync starting and ending. A start broadcast adds the account to a list shown by a RecyclerView,
 * skipping ids already present. An end broadcast marks that row as filled and swaps the loading
 * animation for the finish text and a button to movements. Both exit buttons clear the
 * CacheService and restart DrawerActivity in a fresh task on a chosen drawer item; navigating up
 * also clears the cache.
 */
package mx.syrovel.android.activities.credentials;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.List;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.adapters.SyncingAccountsAdapter;
import mx.syrovel.android.services.CacheService;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.webapi.domain.Account;

public class SyncingCredentialActivity extends AppCompatActivity {
  
  private ImageView bankImage;
  private String bankCode;
  private RecyclerView recyclerView;
  /**
   * Shared by the receiver and the adapter: the adapter is built over this same list, so rows
   * appear only when something is added here and then a notify call follows.
   */
  private List<Account> accounts;
  private SyncingAccountsAdapter adapter;
  private LottieAnimationView animationLottie;
  @Inject
  CacheService cacheService;
  private Button closeBtn;
  private Button goToMovements;
  private TextView finishTv;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_syncing_credential);
    ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);
    setup();
  }

  private void setup() {
    // Precondition: the launching intent must carry a bankCode extra, since setBankImage
    // lowercases it with no null check.
    bankCode = getIntent().getStringExtra("bankCode");
    accounts = new ArrayList<>();
    setupToolbar();
    findComponents();
    setupListeners();
    // setBankImage needs bankImage from findComponents, and the listeners need the buttons, so
    // findComponents must run first.
    setBankImage();
    // One receiver is registered under two filters for the two actions; the single unregister in
    // onDestroy removes both registrations.
    LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
        new IntentFilter("MOVEMENTS_CREATE_START"));
    LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
        new IntentFilter("MOVEMENTS_CREATE_END"));
  }

  @Override
  public boolean onSupportNavigateUp() {
    super.onSupportNavigateUp();
    super.onBackPressed();
    // Returns to the previous screen and then clears the cache, as both buttons do before leaving.
    cacheService.clearAll();
    return true;
  }

  @Override
  protected void onDestroy() {
    LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    super.onDestroy();
  }

  private void setBankImage() {
    // Looks up a drawable named after the lowercased bank code in package mx.syrovel.
    // getIdentifier returns 0 when there is no match, and the layout's image is then kept.
    int resID = getResources().getIdentifier(bankCode.toLowerCase(Locale.ROOT) , "drawable", "mx.syrovel");
    if(resID != 0) {
      bankImage.setImageResource(resID);
    }
  }
  
  private void endAnimation() {
    animationLottie.setVisibility(View.GONE);
    finishTv.setVisibility(View.VISIBLE);
    goToMovements.setVisibility(View.VISIBLE);
  }
  
  private void setupListeners() {
    closeBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        goToActivity(R.id.nav_credentials);
      }
    });
    
    goToMovements.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        goToActivity(R.id.nav_transactions);
      }
    });
  }

  private void goToActivity(int item) {
    cacheService.clearAll();
    Intent intent = new Intent(this, DrawerActivity.class);
    intent.putExtra("itemId", item);
    // NEW_TASK together with CLEAR_TASK discards the existing task, this activity included, so
    // pressing back does not return here.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
  }
  
  /**
   * Runs after every newly added account. The first call installs the adapter over the accounts
   * list; later calls report the inserted row to it.
   */
  private void setupRecyclerView() {
    if (adapter != null) {
      // Reporting only the last position is correct because the receiver appends each new account
      // at the end of the list before calling this.
      adapter.notifyItemInserted(accounts.size() - 1);
      return;
    }
    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    adapter = new SyncingAccountsAdapter(accounts, this);
    recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(),
            layoutManager.getOrientation()));
    recyclerView.setAdapter(adapter);
    recyclerView.setVisibility(View.VISIBLE);
  }


  private void findComponents() {
    bankImage = findViewById(R.id.credentialBankImageView);
    recyclerView = findViewById(R.id.accountsRecyclerView);
    closeBtn = findViewById(R.id.closeBtn);
    goToMovements = findViewById(R.id.movementsBtn);
    finishTv = findViewById(R.id.finishAccountTv);
    animationLottie = findViewById(R.id.animation_view);
  }

  private void setupToolbar() {
    final ActionBar actionBar = getSupportActionBar();
    if (actionBar == null) return;
    actionBar.setTitle(FontUtils.getCustomText(this, getString(R.string.credentials_create_name),
            R.font.ubuntu_bold));
  }

  private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction() != null && intent.getAction().equals("MOVEMENTS_CREATE_START")) {
        Account account = new Account();
        account.setId(intent.getStringExtra("id"));
        account.setName(intent.getStringExtra("name"));
        // A repeated start broadcast for an id already listed is ignored, so each account shows
        // once.
        boolean existAccount = false;
        for (int i = 0; i < accounts.size(); i++) {
          if (accounts.get(i).getId().equals(account.getId())) {
            existAccount = true;
            break;
          }
        }
        if (!existAccount) {
          accounts.add(account);
          setupRecyclerView();
        }
      }
      // Clears the adapter's empty flag and redraws the matching row; an id that is not in the
      // list changes no row but still ends the animation.
      if (intent.getAction() != null && intent.getAction().equals("MOVEMENTS_CREATE_END")) {
        String id = intent.getStringExtra("id");
        for (int i = 0; i < accounts.size(); i++) {
          if (accounts.get(i).getId().equals(id)) {
            adapter.setEmpty(false);
            adapter.notifyItemChanged(i);
            break;
          }
        }
        // The animation ends on the first end broadcast, not after every listed account has
        // finished.
        endAnimation();
      }
    }
  };


}
