/*
 * Holds the income, expense and balance lists of a summary. copy makes new lists that hold the
 * same element objects. Adding or removing entries in the copy leaves the original lists alone,
 * but a change made to an element shows in both.
 */
package mx.syrovel.android.services.resume;

import java.util.ArrayList;
import java.util.List;

public class Resume {
  private List<ResumeByMonth> incomes;
  private List<ResumeByMonth> expenses;
  private List<ResumeBalance> balances;

  public List<ResumeByMonth> getIncomes() {
    return incomes;
  }

  public void setIncomes(List<ResumeByMonth> incomes) {
    this.incomes = incomes;
  }

  public List<ResumeByMonth> getExpenses() {
    return expenses;
  }

  public void setExpenses(List<ResumeByMonth> expenses) {
    this.expenses = expenses;
  }

  public List<ResumeBalance> getBalances() {
    return balances;
  }

  public void setBalances(List<ResumeBalance> balances) {
    this.balances = balances;
  }

  /**
   * All three lists must be non-null, since the ArrayList copy constructor throws on a null
   * source.
   */
  public Resume copy() {
    Resume resume = new Resume();
    resume.incomes = new ArrayList<>(incomes);
    resume.expenses = new ArrayList<>(expenses);
    resume.balances = new ArrayList<>(balances);
    return resume;
  }
}
