/*
 * Serves a cached list of movements and groups transactions by day for display. findAll calls the
 * API only when nothing is cached or clearAll has marked the cache stale. The API callback stores
 * the list and clears the stale flag before passing the list on, and each error callback is
 * forwarded unchanged. getTransactionListWithDates sorts the transactions newest first and puts a
 * date header row before the first transaction of each calendar day.
 */
package mx.syrovel.android.services.movements;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.services.resume.ResumeRequest;
import mx.syrovel.android.webapi.domain.Transaction;
import mx.syrovel.android.webapi.domain.TransactionDate;
import mx.syrovel.android.webapi.domain.TransactionRow;

@Singleton
public class MovementsService {

  @Inject
  MovementsApiService movementsApiService;
  /**
   * The last successful API result, null until the first fetch succeeds; the same list object is
   * handed to callers on every cache hit.
   */
  private List<Transaction> movements;
  /**
   * Set by clearAll and reset only by a successful fetch, so after a failed refresh the next
   * findAll calls the API again.
   */
  private boolean dataErased = false;

  @Inject
  public MovementsService() {
  }

  public void findAll(ResumeRequest resumeRequest,
                      final MovementsResponse movementsResponse) {
    // resumeRequest is not compared on a cache hit, so the cached list is returned for any request
    // until it is cleared.
    if (movements == null || dataErased)
      fetchResumeFromApi(resumeRequest, movementsResponse);
    else
      movementsResponse.onSuccess(movements);
  }

  public void clearAll() {
    dataErased = true;
  }

  public List<TransactionRow> getTransactionListWithDates(final List<Transaction> transactions) {
    // Sorts the caller's list in place by customDate, newest first, so the caller sees its own
    // list reordered.
    Collections.sort(transactions, new Comparator<Transaction>() {
      @Override
      public int compare(Transaction lhs, Transaction rhs) {
        return rhs.getCustomDate().compareTo(lhs.getCustomDate());
      }
    });
    List<TransactionRow> transactionRows = new ArrayList<>();
    // The day marker starts at tomorrow, so the first transaction gets a header unless it is
    // itself dated tomorrow.
    Date yestarDay = new Date();
    Calendar cal = Calendar.getInstance();
    cal.setTime(yestarDay);
    cal.add(Calendar.DATE, 1);
    yestarDay = cal.getTime();
    for (int i = 0; i < transactions.size(); i++) {
      Transaction transaction = transactions.get(i );
      Calendar customDateTransaction = Calendar.getInstance();
      Calendar customDateYestarday = Calendar.getInstance();
      customDateTransaction.setTime(transaction.getCustomDate());
      customDateYestarday.setTime(yestarDay);
      // Days are compared by year and day of year, so the time of day is ignored. Example:
      // transactions at 18:00 and 10:00 on one day share a single header, and a transaction from
      // the day before gets a new header row.
      if (!(customDateTransaction.get(Calendar.YEAR) == customDateYestarday.get(Calendar.YEAR) && (customDateTransaction.get(Calendar.DAY_OF_YEAR) == customDateYestarday.get(Calendar.DAY_OF_YEAR)))) {
        Date date = transaction.getCustomDate();
        // The marker moves to this transaction's date, so later transactions on the same day add
        // no header.
        yestarDay = date;
        TransactionDate transactionDate = new TransactionDate();
        transactionDate.setCustomDate(date);
        transactionRows.add(transactionDate);
      }
      transactionRows.add(transaction);
    }
    // Empty input gives an empty list.
    return transactionRows;
  }

  private void fetchResumeFromApi(ResumeRequest resumeRequest,
                                  final MovementsResponse movementsResponse) {
    movementsApiService.findAll(resumeRequest, new MovementsResponse() {
      @Override
      public void onSuccess(List<Transaction> transactions) {
        movements = transactions;
        dataErased = false;
        movementsResponse.onSuccess(transactions);
      }

      @Override
      public void onError(Exception exception) {
        movementsResponse.onError(exception);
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
}
