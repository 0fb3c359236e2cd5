/*
 * Holds no fields, so only the type of an instance carries meaning.
 */
package mx.syrovel.android.eventbus;

public class SummaryUpdateEvent {

    public SummaryUpdateEvent() {
    }
}
