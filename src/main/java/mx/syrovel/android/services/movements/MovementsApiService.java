/*
 * Loads the movements between two dates as Transaction objects, after first loading the categories
 * and accounts that each movement refers to. findAll runs three requests strictly in sequence:
 * categories, then accounts, then the movements GET. Each request is started from the previous
 * one's success callback, and the earlier results are carried forward as parameters, not fields. A
 * failure at any stage goes to the caller's MovementsResponse and ends the chain. onSuccess is
 * reached only when all three requests and the parsing succeed.
 */
package mx.syrovel.android.services.movements;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.services.accounts.AccountsResponse;
import mx.syrovel.android.services.accounts.AccountsService;
import mx.syrovel.android.services.categories.CategoriesResponse;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.services.resume.ResumeRequest;
import mx.syrovel.android.webapi.WebApiRestGetArrayService;
import mx.syrovel.android.webapi.domain.Account;
import mx.syrovel.android.webapi.domain.Category;
import mx.syrovel.android.webapi.domain.Transaction;
import mx.syrovel.android.webapi.interfaces.SendSecuredGetArrayResponse;

import org.json.JSONArray;

@Singleton
public class MovementsApiService {

    @Inject
    CategoriesService categoriesService;

    @Inject
    AccountsService accountsService;

    @Inject
    WebApiRestGetArrayService webApiRestGetArrayService;

    @Inject
    MovementsJsonParserService movementsJsonParserService;

    @Inject
    public MovementsApiService() {}

    /**
     * Starts the chain; results reach the caller only through movementsResponse, never as a return
     * value.
     */
    public void findAll(ResumeRequest resumeRequest, final MovementsResponse movementsResponse) {
        fetchCategories(resumeRequest, movementsResponse);
    }

    /**
     * Categories are loaded first because the parser needs them to resolve each movement's
     * categoryId.
     */
    private void fetchCategories(final ResumeRequest resumeRequest, final MovementsResponse movementsResponse) {
        categoriesService.findAll(new CategoriesResponse() {
            @Override
            public void onSuccess(List<Category> categories) {
                fetchAccounts(resumeRequest, movementsResponse, categories);
            }

            @Override
            public void onError(Exception error) {
                movementsResponse.onError(error);
            }

            @Override
            public void onNoConnectionError() {
                movementsResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                movementsResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                movementsResponse.onCertificateNotTrustedError();
            }
        });
    }

    /**
     * The category list is passed along as a parameter, so this singleton keeps no per-request
     * state and concurrent findAll calls don't share lists through the service.
     */
    private void fetchAccounts(final ResumeRequest resumeRequest, final MovementsResponse movementsResponse, final List<Category> categories) {
        accountsService.findAll(new AccountsResponse() {
            @Override
            public void onSuccess(List<Account> accounts) {
                fetchDataFromApi(resumeRequest, movementsResponse, categories, accounts);
            }

            @Override
            public void onError(Exception error) {
                movementsResponse.onError(error);
            }

            @Override
            public void onNoConnectionError() {
                movementsResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                movementsResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                movementsResponse.onCertificateNotTrustedError();
            }

        });
    }

    /**
     * Parsing runs inside onSuccess, and a malformed movement is reported through onError.
     */
    private void fetchDataFromApi(final ResumeRequest resumeRequest, final MovementsResponse movementsResponse, final List<Category> categories, final List<Account> accounts) {
        // The query takes the form ?from=yyyy-MM-dd&to=yyyy-MM-dd, built from resumeRequest's two
        // dates by getRequestParameters.
        String url = "/apiv3/movements" + getRequestParameters(resumeRequest);
        webApiRestGetArrayService.sendSecuredGet(url, new SendSecuredGetArrayResponse() {
            @Override
            public void onSuccess(JSONArray object) {
                List<Transaction> transactions;
                try {
                    transactions = movementsJsonParserService.createTransactionsFromJson(object, categories, accounts);
                } catch (RuntimeException e) {
                    movementsResponse.onError(e);
                    return;
                }
                // Called outside the try so that an exception from the caller's own handler is not
                // misreported as a parse failure.
                movementsResponse.onSuccess(transactions);
            }

            @Override
            public void onError(Exception error) {
                // Each failure from the movements GET is forwarded as-is, just like the failures
                // of the two earlier stages.
                movementsResponse.onError(error);
            }

            @Override
            public void onNoConnectionError() {
                movementsResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                movementsResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                movementsResponse.onCertificateNotTrustedError();
            }
        });
    }

    private String getRequestParameters(ResumeRequest resumeRequest){
        // Locale.US keeps the digits and the pattern output the same whatever the device locale
        // is. A new formatter is built on each call, so no SimpleDateFormat instance is shared
        // between threads. Days are taken in the device's default time zone.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return "?from=" + format.format(resumeRequest.getFrom())+"&to=" + format.format(resumeRequest.getTo());
    }
}
