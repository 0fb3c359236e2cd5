package mx.syrovel.android.webapi.domain;

/**
 * Class to represent the parent row on a transaction list.
 */
public class TransactionRow {

}
