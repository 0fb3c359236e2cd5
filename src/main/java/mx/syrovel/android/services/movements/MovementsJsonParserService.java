/*
 * Converts a JSON array of movements into Transaction objects, resolving each movement's category
 * and account against lists the caller has already loaded. Each element goes through three steps
 * in order: required fields, optional fields with defaults, then account details. A failure in any
 * element aborts the whole list with a RuntimeException. The injected CategoriesService and
 * AccountsService are used here only for their lookups on the supplied lists.
 */
package mx.syrovel.android.services.movements;

import com.wellalix.sdk.utils.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.services.accounts.AccountsService;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.webapi.domain.Account;
import mx.syrovel.android.webapi.domain.Category;
import mx.syrovel.android.webapi.domain.Transaction;

import org.json.JSONArray;
import org.json.JSONObject;

@Singleton
public class MovementsJsonParserService {

    @Inject
    CategoriesService categoriesService;

    @Inject
    AccountsService accountsService;

    @Inject
    public MovementsJsonParserService(){}

    /**
     * Keeps the array's order, so an array of two objects gives two transactions in the same
     * order, and an empty array gives an empty list.
     */
    public List<Transaction> createTransactionsFromJson(JSONArray jsonArray, List<Category> categories, List<Account> accounts) {
        try {
            List<Transaction> transactions = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = (JSONObject) jsonArray.get(i);
                Transaction transaction = createTransactionFromJson(object, categories, accounts);
                transactions.add(transaction);
            }
            return transactions;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private Transaction createTransactionFromJson(JSONObject json, List<Category> categories, List<Account> accounts) {
        try {
            Transaction transaction = new Transaction();
            // Required fields must be set before optional ones, because the customDescription
            // fallback reads the description set in the required step.
            setTransactionRequiredFields(transaction, json);
            setTransactionOptionalFields(transaction, json, categories);
            setTransactionAccount(transaction, json, accounts);
            return transaction;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void setTransactionRequiredFields(Transaction transaction, JSONObject json) throws Exception{
        transaction.setId(json.getString("id"));
        transaction.setCustomDate(DateUtils.parseDate(json.getString("customDate")));
        transaction.setDate(DateUtils.parseDate(json.getString("date")));
        transaction.setDescription(json.getString("description"));
        // The amount passes through a double, and BigDecimal.valueOf uses that double's shortest
        // decimal string; for example, a JSON 12.5 gives 12.5 rather than a long binary expansion.
        transaction.setAmount(BigDecimal.valueOf(json.getDouble("amount")));
        transaction.setType(json.getString("type"));
        // A missing inBalance gives null rather than false, which keeps "absent" distinct from an
        // explicit false.
        transaction.setInBalance(json.has("inBalance") ? json.getBoolean("inBalance") : null);
    }

    private void setTransactionOptionalFields(Transaction transaction, JSONObject json, List<Category> categories) throws Exception{
        if (json.has("customDescription")) {
            transaction.setCustomDescription(json.getString("customDescription"));
        } else {
            // Without customDescription, the plain description read in the required step is copied
            // in.
            transaction.setCustomDescription(transaction.getDescription());
        }

        // A missing key and an explicit JSON null both give false.
        if (json.has("duplicated") && !json.isNull("duplicated")) {
            transaction.setDuplicated(json.getBoolean("duplicated"));
        } else {
            transaction.setDuplicated(false);
        }

        // categoryId is required: if it is absent, getString throws and the whole array fails. The
        // lookup result is not checked here.
        String categoryId = json.getString("categoryId");
        Category category = categoriesService.findCategoryById(categories, categoryId);
        transaction.setCategory(category);
    }

    private void setTransactionAccount(Transaction transaction, JSONObject json, List<Account> accounts) throws Exception
    {
        String accountId = json.getString("accountId");
        // The account is dereferenced at once, so if findById returns null for an id missing from
        // the loaded accounts, the next line throws and the whole array fails.
        Account account = accountsService.findById(accounts, accountId);
        transaction.setInstitutionCode(account.getInstitutionCode());
        transaction.setAccountType(account.getType());
        transaction.setAccountId(accountId);
        transaction.setAccountName(account.getName());
    }
}
