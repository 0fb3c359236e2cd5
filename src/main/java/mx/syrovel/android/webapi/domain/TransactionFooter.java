package mx.syrovel.android.webapi.domain;

/**
 * Class to represent a Footer row on a transaction list.
 */
public class TransactionFooter extends TransactionRow {
}
