/*
 * Fills one row of a bank picker that holds up to two banks. Each bank's logo is loaded with Glide
 * from a URL template, and its icon is wired to the click listener that BanksClickListener
 * supplies for that bank.
 */
package mx.syrovel.android.adapters;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.BanksClickListener;
import mx.syrovel.android.dtos.BankRow;
import mx.syrovel.android.utils.BankConstants;
import mx.syrovel.android.webapi.domain.Bank;

public class BankRowViewHolder extends RecyclerView.ViewHolder {

    private final Resources resources;
    private final Activity mActivity;
    private final BanksClickListener banksClickListener;
    private final View bank1;
    private final View bank2;
    private BankRow bankRow;

    BankRowViewHolder(View itemView, Resources resources, Activity activity, BanksClickListener banksClickListener) {
        super(itemView);

        this.resources = resources;
        mActivity = activity;
        this.banksClickListener = banksClickListener;

        bank1 = itemView.findViewById(R.id.bank1);
        bank2 = itemView.findViewById(R.id.bank2);
    }


    public void setBankRow(BankRow bankRow) {
        this.bankRow = bankRow;

        setViewData();
    }

    /**
     * The first slot is filled when at least one bank is present. The second slot is filled and
     * shown only when there are two or more, and hidden when there is exactly one. With an empty
     * list neither slot is touched, so the views keep what the recycled row last showed, and banks
     * beyond the second are not displayed.
     */
    private void setViewData() {
        List<Bank> banks = bankRow.getBanks();

        if (banks.size() >= 1) {
            setBankData(bank1, banks.get(0));
        }

        if (banks.size() >= 2) {
            setBankData(bank2, banks.get(1));
            bank2.setVisibility(View.VISIBLE);
        }

        if (banks.size() == 1) {
            bank2.setVisibility(View.GONE);
        }
    }

    private void setBankData(View bankView, final Bank bank) {

        boolean inactiveBank = bank.getStatus().equals("INACTIVE");

        AppCompatImageView bankIcon = bankView.findViewById(R.id.categoryImageView);

        // Replaces "{id}" in IMAGE_BANK_ON with the bank id to form the logo URL.
        Glide.with(mActivity)
                .load(BankConstants.IMAGE_BANK_ON.replace("{id}", bank.getId().toString()))
                .into(bankIcon);


        bankIcon.setOnClickListener(banksClickListener.getOnClickListener(bank));
     }

}
