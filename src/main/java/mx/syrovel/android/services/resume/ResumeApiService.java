/*
 * Loads a summary for a date range by chaining three asynchronous calls: categories, then
 * accounts, then a GET to /apiv3/resume. Each step stores its result in a field and starts the
 * next step from its success callback. A failure at any step is forwarded to the caller's
 * ResumeResponse and ends the chain. The JSON body is then turned into a Resume tree of months,
 * categories, subcategories, days and transactions. Category ids are resolved against the stored
 * categories list, and the stored accounts are handed to the movements parser.
 */
package mx.syrovel.android.services.resume;

import android.content.Context;

import com.wellalix.sdk.utils.DateUtils;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.services.accounts.AccountsResponse;
import mx.syrovel.android.services.accounts.AccountsService;
import mx.syrovel.android.services.categories.CategoriesResponse;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.services.movements.MovementsJsonParserService;
import mx.syrovel.android.webapi.WebApiRestGetService;
import mx.syrovel.android.webapi.domain.Account;
import mx.syrovel.android.webapi.domain.Category;
import mx.syrovel.android.webapi.domain.Transaction;
import mx.syrovel.android.webapi.interfaces.SendSecuredGetResponse;

import org.json.JSONArray;
import org.json.JSONObject;

@Singleton
public class ResumeApiService {

  @Inject
  CategoriesService categoriesService;
  @Inject
  AccountsService accountsService;
  @Inject
  MovementsJsonParserService movementsJsonParserService;
  @Inject
  WebApiRestGetService webApiRestGetService;

  /**
   * Filled by fetchCategories and read by the category lookups during parsing; the service is a
   * singleton, so every findAll call writes these same fields.
   */
  private List<Category> categories;
  /**
   * Filled by fetchAccounts and passed only to the transaction parser.
   */
  private List<Account> accounts;

  @Inject
  public ResumeApiService() {
  }

  /**
   * Only starts the chain; the result or an error arrives later through resumeResponse, and
   * context travels along for the fallback category.
   */
  public void findAll(ResumeRequest resumeRequest,
                      final ResumeResponse resumeResponse, final Context context) {
    fetchCategories(resumeRequest, resumeResponse, context);
  }

  private void fetchCategories(final ResumeRequest resumeRequest,
                               final ResumeResponse resumeResponse, final Context context) {
    categoriesService.findAll(new CategoriesResponse() {
      @Override
      public void onSuccess(List<Category> categories) {
        // Stored before fetchAccounts starts, so the lookups that run after the last fetch can
        // find it.
        ResumeApiService.this.categories = categories;
        fetchAccounts(resumeRequest, resumeResponse, context);
      }

      @Override
      public void onError(Exception exception) {
        resumeResponse.onError(exception);
      }

      @Override
      public void onNoConnectionError() {
        resumeResponse.onNoConnectionError();
      }

      @Override
      public void onTimeoutError() {
        resumeResponse.onTimeoutError();
      }

      @Override
      public void onCertificateNotTrustedError() {
        resumeResponse.onCertificateNotTrustedError();
      }
    });
  }

  private void fetchAccounts(final ResumeRequest resumeRequest,
                             final ResumeResponse resumeResponse,
                             final Context context) {
    accountsService.findAll(new AccountsResponse() {
      @Override
      public void onSuccess(List<Account> accounts) {
        ResumeApiService.this.accounts = accounts;
        // The summary request goes out only after both lists are stored.
        fetchResumeFromApi(resumeRequest, resumeResponse, context);
      }

      @Override
      public void onError(Exception exception) {
        resumeResponse.onError(exception);
      }

      @Override
      public void onNoConnectionError() {
        resumeResponse.onNoConnectionError();
      }

      @Override
      public void onTimeoutError() {
        resumeResponse.onTimeoutError();
      }

      @Override
      public void onCertificateNotTrustedError() {
        resumeResponse.onCertificateNotTrustedError();
      }
    });
  }

  private void fetchResumeFromApi(final ResumeRequest resumeRequest,
                                  final ResumeResponse resumeResponse,
                                  final Context context) {
    // The query built below makes the path /apiv3/resume?from=yyyy-MM-dd&to=yyyy-MM-dd.
    String strRequest = "/apiv3/resume";
    strRequest += getRequestParameters(resumeRequest);
    webApiRestGetService.sendSecuredGet(strRequest, new SendSecuredGetResponse() {
      @Override
      public void onSuccess(JSONObject jsonObject) {
        // A malformed body throws a RuntimeException and is reported through
        // resumeResponse.onError.
        Resume resume;
        try {
          resume = createResumeFromJson(jsonObject, context);
        } catch (RuntimeException e) {
          resumeResponse.onError(e);
          return;
        }
        // onSuccess is called outside the try, so an exception thrown by the caller's own handler
        // is not turned into onError.
        resumeResponse.onSuccess(resume);
      }

      @Override
      public void onError(Exception exception) {
        resumeResponse.onError(exception);
      }

      @Override
      public void onNoConnectionError() {
        resumeResponse.onNoConnectionError();
      }

      @Override
      public void onTimeoutError() {
        resumeResponse.onTimeoutError();
      }

      @Override
      public void onCertificateNotTrustedError() {
        resumeResponse.onCertificateNotTrustedError();
      }
    });
  }

  private String getRequestParameters(ResumeRequest resumeRequest) {
    // A local formatter is never shared between threads, which SimpleDateFormat needs, and
    // Locale.US keeps the digits ASCII whatever the device locale is.
    final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("?");
    // from and to must be non-null, and only their date part is sent, so the time of day is
    // dropped.
    String from = dateFormat.format(resumeRequest.getFrom());
    stringBuilder.append("from=").append(from);
    stringBuilder.append("&");
    String to = dateFormat.format(resumeRequest.getTo());
    stringBuilder.append("to=").append(to);
    return stringBuilder.toString();
  }

  /**
   * Parses incomes, expenses and balances in that order and wraps any failure, including a
   * ClassCastException from a non-object element, in one RuntimeException, so no partly filled
   * Resume is returned.
   */
  private Resume createResumeFromJson(JSONObject jsonObject, Context context) {
    Resume resume = new Resume();
    try {
      JSONArray incomes = jsonObject.getJSONArray("incomes");
      resume.setIncomes(createResumeByMonthListFromJson(incomes, context));
      JSONArray expenses = jsonObject.getJSONArray("expenses");
      resume.setExpenses(createResumeByMonthListFromJson(expenses, context));
      JSONArray balances = jsonObject.getJSONArray("balances");
      resume.setBalances(createResumeBalanceListFromJson(balances));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    return resume;
  }

  private List<ResumeByMonth> createResumeByMonthListFromJson(JSONArray jsonArray,
                                                              Context context) throws Exception {
    List<ResumeByMonth> resumeByMonthList = new ArrayList<>();
    for (int i = 0; i < jsonArray.length(); i++) {
      // The cast assumes each array element is a JSON object; any other element throws, and
      // createResumeFromJson wraps the exception.
      JSONObject jsonObject = (JSONObject) jsonArray.get(i);
      ResumeByMonth resumeByMonth = createResumeByMonthFromJson(jsonObject, context);
      resumeByMonthList.add(resumeByMonth);
    }
    return resumeByMonthList;
  }

  private ResumeByMonth createResumeByMonthFromJson(JSONObject jsonObject,
                                                    Context context) throws Exception {
    ResumeByMonth resumeByMonth = new ResumeByMonth();
    // The month date is kept as the string the server sent.
    resumeByMonth.setDate(jsonObject.getString("date"));
    // amount arrives as a double, and BigDecimal.valueOf(double) uses its shortest decimal form.
    // For example, 0.1 stays 0.1.
    resumeByMonth.setAmount(BigDecimal.valueOf(jsonObject.getDouble("amount")));
    // Each level requires its child array, so a missing key throws instead of giving an empty
    // list.
    JSONArray categories = jsonObject.getJSONArray("categories");
    List<ResumeByCategory> resumeByCategoryList = new ArrayList<>();
    for (int i = 0; i < categories.length(); i++) {
      JSONObject categoryJson = (JSONObject) categories.get(i);
      ResumeByCategory resumeByCategory = createResumeByCategoryFromJson(categoryJson, context);
      resumeByCategoryList.add(resumeByCategory);
    }
    resumeByMonth.setCategories(resumeByCategoryList);
    return resumeByMonth;
  }

  private ResumeByCategory createResumeByCategoryFromJson(JSONObject jsonObject,
                                                          Context context) throws Exception {
    ResumeByCategory resumeByCategory = new ResumeByCategory();
    String categoryId = jsonObject.getString("categoryId");
    // An id that is not found in the fetched categories falls back to the no-category entry built
    // from context, so every row gets a category.
    Category category = categoriesService.findCategoryById(categories, categoryId);
    if (category == null)
      category = categoriesService.getNoCategory(context);
    resumeByCategory.setCategory(category);
    resumeByCategory.setAmount(BigDecimal.valueOf(jsonObject.getDouble("amount")));
    JSONArray subcategories = jsonObject.getJSONArray("subcategories");
    List<ResumeBySubcategory> resumeBySubcategoryList = new ArrayList<>();
    for (int i = 0; i < subcategories.length(); i++) {
      JSONObject subcategoryJson = (JSONObject) subcategories.get(i);
      ResumeBySubcategory resumeBySubcategory = createResumeBySubcategoryFromJson(subcategoryJson, context);
      resumeBySubcategoryList.add(resumeBySubcategory);
    }
    resumeByCategory.setSubcategories(resumeBySubcategoryList);
    return resumeByCategory;
  }

  private ResumeBySubcategory createResumeBySubcategoryFromJson(JSONObject jsonObject,
                                                                Context context) throws Exception {
    ResumeBySubcategory resumeBySubcategory = new ResumeBySubcategory();
    String categoryId = jsonObject.getString("categoryId");
    // Uses the same lookup and fallback as the category level, searching the same stored
    // categories list.
    Category category = categoriesService.findCategoryById(categories, categoryId);
    if (category == null)
      category = categoriesService.getNoCategory(context);
    resumeBySubcategory.setCategory(category);
    resumeBySubcategory.setAmount(BigDecimal.valueOf(jsonObject.getDouble("amount")));
    // Each subcategory carries its movements grouped by day, one MovementsByDate per element.
    JSONArray movementsByDate = jsonObject.getJSONArray("movementsByDate");
    resumeBySubcategory.setMovementsByDate(createMovementsByDateListFromJson(movementsByDate));
    return resumeBySubcategory;
  }

  private List<MovementsByDate> createMovementsByDateListFromJson(JSONArray jsonArray) throws Exception {
    List<MovementsByDate> movementsByDateList = new ArrayList<>();
    for (int i = 0; i < jsonArray.length(); i++) {
      JSONObject jsonObject = (JSONObject) jsonArray.get(i);
      MovementsByDate movementsByDate = createMovementsByDateFromJson(jsonObject);
      movementsByDateList.add(movementsByDate);
    }
    return movementsByDateList;
  }

  private MovementsByDate createMovementsByDateFromJson(JSONObject jsonObject) throws Exception {
    MovementsByDate movementsByDate = new MovementsByDate();
    String dateStr = jsonObject.getString("date");
    Date date = DateUtils.parseDate(dateStr);
    date = DateUtils.dropTimeFromDate(date);
    movementsByDate.setDate(date);
    // Passes the category and account lists that the earlier chain steps stored.
    JSONArray transactionsJsonArray = jsonObject.getJSONArray("movements");
    List<Transaction> transactions = movementsJsonParserService
        .createTransactionsFromJson(transactionsJsonArray, categories, accounts);
    movementsByDate.setTransactions(transactions);
    return movementsByDate;
  }

  private List<ResumeBalance> createResumeBalanceListFromJson(JSONArray jsonArray)
      throws Exception {
    List<ResumeBalance> resumeBalanceList = new ArrayList<>();
    for (int i = 0; i < jsonArray.length(); i++) {
      JSONObject jsonObject = (JSONObject) jsonArray.get(i);
      ResumeBalance resumeBalance = createResumeBalanceFromJson(jsonObject);
      resumeBalanceList.add(resumeBalance);
    }
    return resumeBalanceList;
  }

  /**
   * The balance date stays a string, and incomes and expenses go through BigDecimal.valueOf like
   * the other amounts.
   */
  private ResumeBalance createResumeBalanceFromJson(JSONObject jsonObject) throws Exception {
    ResumeBalance resumeBalance = new ResumeBalance();
    resumeBalance.setDate(jsonObject.getString("date"));
    resumeBalance.setIncomes(BigDecimal.valueOf(jsonObject.getDouble("incomes")));
    resumeBalance.setExpenses(BigDecimal.valueOf(jsonObject.getDouble("expenses")));
    return resumeBalance;
  }
}
