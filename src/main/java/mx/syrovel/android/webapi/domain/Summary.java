/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package mx.syrovel.android.webapi.domain;

public class Summary {
}
