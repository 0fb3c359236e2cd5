/*
 * Loads the user's transactions and turns them into a list of display rows, with a date row placed
 * before each new day. findAll first loads all categories and stores them in the categories field,
 * and only then requests the movements, because each parsed transaction looks up its category in
 * that list. A failure from either request reaches the caller's listener through the matching
 * error callback. latestCustomDate is kept across calls, so a following page continues the
 * previous page's day grouping unless the caller asks for a reset.
 */
package mx.syrovel.android.webapi;

import com.wellalix.sdk.utils.DateUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.dtos.TransactionFindAllDto;
import mx.syrovel.android.services.UserService;
import mx.syrovel.android.services.categories.CategoriesResponse;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.webapi.domain.Category;
import mx.syrovel.android.webapi.domain.Concept;
import mx.syrovel.android.webapi.domain.Transaction;
import mx.syrovel.android.webapi.domain.TransactionDate;
import mx.syrovel.android.webapi.domain.TransactionRow;
import mx.syrovel.android.webapi.interfaces.ApiGetTransactionsResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredGetResponse;

import org.json.JSONArray;
import org.json.JSONObject;

@Singleton
public class WebApiTransactionsService {
    @Inject
    CategoriesService categoriesService;

    @Inject
    ConceptService conceptService;

    @Inject
    UserService userService;

    @Inject
    WebApiRestGetService webApiRestGetService;

    /**
     * Replaced on each successful category fetch and read while parsing the movements response
     * that follows it.
     */
    private List<Category> categories;
    /**
     * Holds the day of the last date row emitted, with its time part already removed, and it
     * outlives a single call.
     */
    private Date latestCustomDate;

    @Inject
    public WebApiTransactionsService() {}

    /**
     * Returns at once, and the result arrives later through the listener. The flag decides whether
     * day grouping starts fresh (true) or continues from the previous call's last day (false).
     */
    public void findAll(TransactionFindAllDto transactionFindAllDto, final ApiGetTransactionsResponse apiGetTransactionsResponse, final boolean isRestoringLastAmountOfRecentTransactions) {
        fetchCategories(transactionFindAllDto, apiGetTransactionsResponse, isRestoringLastAmountOfRecentTransactions);
    }

    /**
     * If the category request fails, the movements are never requested and only the matching error
     * callback fires.
     */
    public void fetchCategories(final TransactionFindAllDto transactionFindAllDto,
                                final ApiGetTransactionsResponse apiGetTransactionsResponse,
                                final boolean isRestoringLastAmountOfRecentTransactions) {

        categoriesService.findAll(new CategoriesResponse() {
            @Override
            public void onSuccess(List<Category> responseCategories) {
                categories = responseCategories;
                // The categories must be stored before the movements are fetched, because
                // getTransaction resolves each category from this list.
                fetchDataFromApi(transactionFindAllDto, apiGetTransactionsResponse, isRestoringLastAmountOfRecentTransactions);
            }

            @Override
            public void onError(Exception error) {
                apiGetTransactionsResponse.onError(error);
            }

            @Override
            public void onNoConnectionError() {
                apiGetTransactionsResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                apiGetTransactionsResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                apiGetTransactionsResponse.onCertificateNotTrustedError();
            }
        });

    }

    private void fetchDataFromApi(TransactionFindAllDto transactionFindAllDto, final ApiGetTransactionsResponse apiGetTransactionsResponse, final boolean isRestoringLastAmountOfRecentTransactions) {
        // The path is the current user id followed by the query string, for example
        // /api/users/7/movements?deep=true&... .
        String url = "/api/users/" + userService.getUserId() + "/movements" + getFindAllRequestParameters(transactionFindAllDto);
        webApiRestGetService.sendSecuredGet(url, new SendSecuredGetResponse() {
            @Override
            public void onSuccess(JSONObject response) {
                // Parsing happens inside this callback, so a parse error is thrown out of it as a
                // RuntimeException and never reaches the listener's onError.
                apiGetTransactionsResponse.onSuccess(findAllTransactionsFromJson(response, isRestoringLastAmountOfRecentTransactions));
            }

            @Override
            public void onError(Exception error) {
                apiGetTransactionsResponse.onError(error);
            }

            @Override
            public void onNoConnectionError() {
                apiGetTransactionsResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                apiGetTransactionsResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                apiGetTransactionsResponse.onCertificateNotTrustedError();
            }
        });
    }

    /**
     * The first four parameters are always sent. The others appear only when their DTO value is
     * non-null, in this order: includeDuplicates, max, offset, startDate, endDate.
     */
    private String getFindAllRequestParameters(TransactionFindAllDto transactionFindAllDto) {
        // The pattern Z gives the device's current UTC offset in RFC 822 form, such as -0600 or
        // +0530.
        String timeZone = new SimpleDateFormat("Z", Locale.UK).format(new Date());
        StringBuilder getParameters = new StringBuilder();
        // A literal plus in a query string is read as a space, so +0530 is sent as %2B0530, while
        // a negative offset such as -0600 needs no change.
        getParameters.append("?deep=true&includeCharges=true&includeDeposits=true&tmz=" + timeZone.replace("+", "%2B"));

        if (transactionFindAllDto.getIncludeDuplicates() != null) {
            getParameters.append("&includeDuplicates=");
            getParameters.append(transactionFindAllDto.getIncludeDuplicates());
        }

        if (transactionFindAllDto.getMaxResults() != null) {
            getParameters.append("&max=");
            getParameters.append(transactionFindAllDto.getMaxResults());
        }

        if (transactionFindAllDto.getOffset() != null) {
            getParameters.append("&offset=");
            getParameters.append(transactionFindAllDto.getOffset());
        }

        if (transactionFindAllDto.getStartDate() != null) {
            getParameters.append("&startDate=");
            // Only the first ten characters of the formatted date are kept, as many as the pattern
            // string has. If formatDate returned fewer, substring would throw
            // StringIndexOutOfBoundsException.
            getParameters.append(DateUtils.formatDate(transactionFindAllDto.getStartDate()).substring(0, "yyyy-mm-dd".length()));
        }

        if (transactionFindAllDto.getEndDate() != null) {
            getParameters.append("&endDate=");
            getParameters.append(DateUtils.formatDate(transactionFindAllDto.getEndDate()).substring(0, "yyyy-mm-dd".length()));
        }

        return getParameters.toString();
    }

    /**
     * Returns a mixed list of TransactionDate and Transaction rows, both added as TransactionRow,
     * in the order of the data array. Any parse error, including a missing data key, is rethrown
     * as a RuntimeException.
     */
    private List<TransactionRow> findAllTransactionsFromJson(JSONObject response, final boolean isRestoringLastAmountOfRecentTransactions) {
        try {
            JSONArray jsonArray = response.getJSONArray("data");
            List<TransactionRow> transactions = new ArrayList<>();

            // Without this reset, the last day from the previous call carries over. For example,
            // if one page ends on a 3 March transaction and the next page starts on 3 March with
            // the flag false, the next page gets no new 3 March row at its top; with the flag true
            // it does.
            if (isRestoringLastAmountOfRecentTransactions) {
                latestCustomDate = null;
            }

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);

                // getTransaction returns null for a transaction with an empty concept list; such a
                // transaction gets neither a row nor a date header.
                Transaction transaction = getTransaction(jsonObject);
                if (transaction == null) {
                    continue;
                }

                // The check is on the top-level response, not on the item, so when the response
                // carries a customDate key no date rows are added at all.
                if (!response.has("customDate")) {
                    // Times are dropped so that two transactions on the same day, say at 09:00 and
                    // 18:30, compare equal and share one date row.
                    Date customDate = DateUtils.dropTimeFromDate(DateUtils.parseDate(jsonObject.getString("customDate")));

                    // Insert a date header row whenever the day changes
                    if (!customDate.equals(latestCustomDate)) {
                        latestCustomDate = customDate;
                        TransactionDate transactionDate = new TransactionDate();
                        transactionDate.setCustomDate(latestCustomDate);
                        transactions.add(transactionDate);
                    }

                }

                transactions.add(transaction);
            }
            return transactions;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Maps one JSON movement to a Transaction. A missing required key or a wrong type makes the
     * org.json getter throw, and that exception is rethrown as a RuntimeException.
     */
    private Transaction getTransaction(JSONObject jsonObject) {
        try {
            Transaction transaction = new Transaction();
            transaction.setId(jsonObject.getString("id"));
            transaction.setInstitutionCode(jsonObject.getJSONObject("account").getJSONObject("institution").getString("code"));
            // The amount passes through a double; valueOf keeps its shortest decimal form, so 0.1
            // stays 0.1.
            transaction.setAmount(BigDecimal.valueOf(jsonObject.getDouble("amount")));
            transaction.setBalance(BigDecimal.valueOf(jsonObject.getDouble("balance")));
            transaction.setDescription(jsonObject.getString("description"));
            // When customDescription is absent, the plain description is used instead, so the
            // field is always set.
            if(jsonObject.has("customDescription")) {
                transaction.setCustomDescription(jsonObject.getString("customDescription"));
            } else {
                transaction.setCustomDescription(transaction.getDescription());
            }
            transaction.setCustomDate(DateUtils.parseDate(jsonObject.getString("customDate")));
            transaction.setDate(DateUtils.parseDate(jsonObject.getString("date")));
            transaction.setDateCreated(DateUtils.parseDate(jsonObject.getString("dateCreated")));
            // A missing duplicated key means false. A missing inBalance below stays null instead,
            // which the update body then leaves out.
            if (jsonObject.has("duplicated")) {
                transaction.setDuplicated(jsonObject.getBoolean("duplicated"));
            } else {
                transaction.setDuplicated(false);
            }
            transaction.setLastUpdated(DateUtils.parseDate(jsonObject.getString("lastUpdated")));
            transaction.setType(jsonObject.getString("type"));
            JSONObject account = jsonObject.getJSONObject("account");
            transaction.setAccountType(account.getString("type"));
            transaction.setAccountId(account.getString("id"));
            transaction.setAccountName(account.getString("name"));
            transaction.setInBalance(jsonObject.has("inBalance") ? Boolean.valueOf(jsonObject.getBoolean("inBalance")) : null);
            JSONArray conceptsJsonArray = jsonObject.getJSONArray("concepts");
            List<Concept> concepts = conceptService.findAllFromJsonArray(conceptsJsonArray);

            // A non-null empty concept list drops the transaction, while a null list passes on to
            // getDefault.
            if ((concepts != null) && (concepts.size() == 0)) {
                return null;
            }

            Concept defaultConcept = conceptService.getDefault(concepts);

            // Without a default concept, the transaction gets neither a default concept id nor a
            // category.
            if (defaultConcept != null) {
                transaction.setDefaultConceptId(defaultConcept.getId());
                // Looks the category up in the list fetched earlier in the same findAll call.
                transaction.setCategory(categoriesService.findCategoryById(categories, defaultConcept.getCategoryId()));
            }

            return transaction;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
